/*
 * Renders a full-screen white scrolling list with one StraightJalvedorRow for each entry in the
 * view model's selections flow. Each row gets only its index, so it reads its own data from the
 * view model.
 */
package com.evlevo.sports.views.jalvedor.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.rows.StraightJalvedorRow

import androidx.compose.ui.graphics.Color

@Composable
fun StraightJalvedorLayout(
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel
) {
    // Read once here and passed to every row, so all rows share the same focus manager.
    val focusManager = LocalFocusManager.current
    // Collecting as state makes this composable recompose whenever the flow emits a new list; an
    // empty list gives an empty column.
    val selections = viewModel.flowSelections.collectAsState().value

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The item itself is ignored and only its index reaches the row. No key is set, so items
        // are tracked by position.
        itemsIndexed(items = selections) { index, _ ->
            StraightJalvedorRow(
                action = action,
                viewModel = viewModel,
                focusManager = focusManager,
                position = index
            )
        }
    }
}

@Preview
@Composable
private fun PreviewStraightJalvedorLayout() {
    StraightJalvedorLayout(
        action = MockIJalvedorAction(),
        viewModel = MockIJalvedorViewModel()
    )
}

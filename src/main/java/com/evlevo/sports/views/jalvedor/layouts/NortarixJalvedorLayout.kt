/*
 * Shows a full-width, white, lazily built list with one row for each entry in the view model's
 * selections. Each row gets only its position together with the shared action and view model. A
 * preview renders the list with mock objects.
 */
package com.evlevo.sports.views.jalvedor.layouts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.rows.NortarixJalvedorRow
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color

@Composable
@Preview
private fun PreviewStraightJalvedorLayout() {
    NortarixJalvedorLayout(
        action = MockIJalvedorAction(),
        viewModel = MockIJalvedorViewModel()
    )
}

@Composable
fun NortarixJalvedorLayout(
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
) {

    val greyBackgroundLayout =
        Modifier
            .fillMaxWidth(1f)
            .background(Color.White)


    LazyColumn(greyBackgroundLayout) {

        // The selections are read once, when the list content is built.
        val mappedSelections = viewModel.flowSelections.value
        // The element itself is ignored; each row is given only its index.
        itemsIndexed(mappedSelections) { index, _ ->
            NortarixJalvedorRow(action, viewModel, index)
        }

    }

}

/*
 * Builds a full-width white panel with rounded top corners that stacks a header, a divider, a tab
 * area, an optional error block and a bottom section, all driven by the same action and view
 * model. The focus manager, focus requester, pager state and two text-field interaction sources
 * are created once here and handed down, so the tab area and the bottom item work on the same
 * focus and pager state. The error block appears only while the view model's general error flow
 * holds a non-null value. Two previews render the layout with mock objects, one of them with a
 * generic error already set.
 */
package com.evlevo.sports.views.jalvedor.layouts

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.items.FullJalvedorErrorItem
import com.evlevo.sports.views.jalvedor.items.JalvedorTabLayoutItem
import com.evlevo.sports.views.jalvedor.items.FullJalvedorBottomItem
import com.evlevo.sports.views.jalvedor.items.FullJalvedorHeaderItem
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color

@Composable
@Preview
private fun PreviewFullJalvedorLayout() = BasePreviewFullJalvedorLayout()

@Composable
@Preview
private fun PreviewFullJalvedorLayoutWithError() = BasePreviewFullJalvedorLayout(
    viewModel = MockIJalvedorViewModel().apply {
        // Setting the error before the mock reaches the layout makes the first collected value
        // non-null, so that preview shows the error item from the start.
        setGeneralError(JalvedorErrorType.GENERIC)
    }
)

@Composable
private fun BasePreviewFullJalvedorLayout(
    viewModel: IJalvedorViewModel = MockIJalvedorViewModel()
) {

    FullJalvedorLayout(
        action = MockIJalvedorAction(),
        viewModel = viewModel
    )

}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun FullJalvedorLayout(action: IJalvedorAction, viewModel: IJalvedorViewModel) {

    // Framework components
    val focusManager = LocalFocusManager.current

    // Component references
    val keyboardReference = remember { FocusRequester() }
    // The list itself is rebuilt on each recomposition, but each interaction source is remembered,
    // so WAGER and RETURNS keep the same source across recompositions.
    val textFields = listOf(
        Pair(JalvedorTextFieldType.WAGER, remember { MutableInteractionSource() }),
        Pair(JalvedorTextFieldType.RETURNS, remember { MutableInteractionSource() })
    )

    // Tab pager state
    val tabStatePager = rememberPagerState()

    // collectAsState subscribes to the flow, so a change of error recomposes this layout and adds
    // or removes the error block.
    val error = viewModel.generalErrorType.collectAsState().value

    // Rounded top corners only
    val layoutModifier =
        Modifier
            .fillMaxWidth(1f)
            .clip(
                RoundedCornerShape(ComposeDimens.unit2, ComposeDimens.unit2, 0.dp, 0.dp)
            )
            .background(Color.White)


    Column(
        modifier = layoutModifier
    ) {

        FullJalvedorHeaderItem(action = action, viewModel = viewModel)

        Divider(color = colorResource(R.color.purpleHue4))

        // As the only weighted child of the Column, this item gets whatever height is left after
        // the header, divider, error block and bottom item are measured.
        JalvedorTabLayoutItem(
            Modifier.weight(2f),
            action,
            viewModel,
            focusManager,
            tabStatePager
        )

        // No API response is passed here; only the error type from the view model reaches the
        // error item.
        if (error != null) {
            FullJalvedorErrorItem(errorType = error, apiResponse = null)
        }

        // The bottom item receives the same pager state as the tab layout, so it sees the same
        // current tab.
        FullJalvedorBottomItem(
            action = action,
            viewModel = viewModel,
            focusManager = focusManager,
            focusRequester = keyboardReference,
            interactionSources = textFields,
            pagerState = tabStatePager
        )

    }

}

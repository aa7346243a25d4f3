/*
 * Builds one jalvedor row whose content is wrapped in SwipeableView. A swipe triggers
 * IJalvedorAction.onRemoveBet with the row's position. The content shows JalvedorInfoView, then a
 * tinted divider. Previews render the row for three odds states using mock action and view model.
 */
package com.evlevo.sports.views.jalvedor.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.JalvedorInfoView
import com.evlevo.sports.views.jalvedor.SwipeableView
import com.evlevo.sports.views.jalvedor.spacing

/**
 * Renders the NO_CHANGE, SUSPENDED and CLOSED states together in one column, spaced by
 * spacing(ComposeDimens), so they can be compared at once.
 */
@Preview(showSystemUi = true)
@Composable
private fun PreviewNortarixJalvedorRow() {
    Column(
        verticalArrangement = spacing(ComposeDimens),
    ) {
        BasePreviewNortarixJalvedorRow(OddsState.NO_CHANGE)
        BasePreviewNortarixJalvedorRow(OddsState.SUSPENDED)
        BasePreviewNortarixJalvedorRow(OddsState.CLOSED)
    }
}

@Preview
@Composable
private fun BasePreviewNortarixJalvedorRow(state: OddsState) {
    // BasePreviewNortarixJalvedorRow is also annotated @Preview, so it must be renderable without
    // arguments; position 0 and mocked action and view model keep every preview detached from real
    // jalvedor data.
    NortarixJalvedorRow(MockIJalvedorAction(), MockIJalvedorViewModel(), 0, state)
}

/**
 * position is used only for onRemoveBet. JalvedorInfoView gets the view model and oddsState
 * instead, and oddsState defaults to NO_CHANGE.
 */
@Composable
fun NortarixJalvedorRow(action: IJalvedorAction, viewModel: IJalvedorViewModel, position: Int, oddsState: OddsState = OddsState.NO_CHANGE) {
    // Swiping the row away removes the bet at this position
    SwipeableView({
        action.onRemoveBet(position)
    }) {
        JalvedorInfoView(action, viewModel, oddsState)
        // Comes after the info view, with ComposeDimens.unit of top padding and the purpleHue4
        // color resource.
        Divider(
            modifier = Modifier.padding(top = ComposeDimens.unit),
            color = colorResource(id = R.color.purpleHue4)
        )
    }
}

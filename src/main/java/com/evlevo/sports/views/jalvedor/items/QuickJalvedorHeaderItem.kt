/*
 * Draws a white quick-bet header: a title view on the left, a chevron area that calls
 * action.onHeaderDismiss when tapped, and an odds-acceptance panel below them. The panel's
 * visibility is a remembered Boolean state created in QuickJalvedorHeaderItem and passed as a
 * MutableState through QuickBetHeaderItem into JalvedorHeaderStartView. Because
 * QuickJalvedorHeaderItem reads that state's value, any change to it recomposes the column and
 * adds or removes OddsAcceptanceView. A preview renders both starting states with mock
 * collaborators.
 */
package com.evlevo.sports.views.jalvedor.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.JalvedorHeaderStartView
import com.evlevo.sports.views.jalvedor.OddsAcceptanceView
import com.evlevo.sports.views.jalvedor.spacing

import androidx.compose.ui.graphics.Color

/**
 * Shows the header twice with the same mocks: once collapsed, and once with the odds panel open
 * from the start through previewOddsAcceptance = true.
 */
@Preview
@Composable
private fun PreviewQuickJalvedorHeaderItem() {
    val action = MockIJalvedorAction()
    val model = MockIJalvedorViewModel()

    Column(
        modifier = Modifier,
        verticalArrangement = spacing(ComposeDimens),
        horizontalAlignment = Alignment.Start
    ) {
        QuickJalvedorHeaderItem(action, model)
        QuickJalvedorHeaderItem(action, model, true)
    }
}

/**
 * The start view keeps its own width, and the weighted inner Row takes all remaining width, so
 * most of the header acts as the dismiss target. IntrinsicSize.Max together with fillMaxHeight
 * lets that target stretch to the height of the row's tallest child.
 */
@Composable
private fun QuickBetHeaderItem(displayOddsAcceptance: MutableState<Boolean>, onDismiss: ()->Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(IntrinsicSize.Max)
            .padding(top = ComposeDimens.unit1_5, bottom = ComposeDimens.unit)
            .padding(horizontal = ComposeDimens.unit),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Receives the mutable state itself, not its value, so it can write the toggle that
        // QuickJalvedorHeaderItem reads.
        JalvedorHeaderStartView(
            titleRes = R.string.quick_bet,
            displayOddsAcceptance = displayOddsAcceptance
        )
        //chevron, dismisses the header without a ripple
        Row(
            modifier = Modifier
                .weight(1f, true)
                .fillMaxHeight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            //spacer
            Spacer(modifier = Modifier.weight(1f, true))
            Column(
                modifier = Modifier.padding(end = ComposeDimens.unit),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                //spacer
                Spacer(modifier = Modifier.weight(1f, true))
                // The image is decorative and has a null content description. The click is handled
                // by the enclosing Row, not by the icon.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down_black),
                    contentDescription = null,
                    modifier = Modifier
                )
                //spacer
                Spacer(modifier = Modifier.weight(1f, true))
            }
        }
    }
}

/**
 * Public entry point; action receives the dismiss event and, together with viewModel, is passed to
 * the odds-acceptance panel.
 */
@Composable
fun QuickJalvedorHeaderItem(
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
    previewOddsAcceptance:Boolean = false
) {

    // Because remember has no keys, previewOddsAcceptance only seeds the first composition. Later
    // changes to the argument do not reset a toggle the user has already changed.
    val displayOddsAcceptance = remember { mutableStateOf(previewOddsAcceptance) }
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dismissal is wrapped in a lambda, so the header content does not depend on
        // IJalvedorAction directly.
        QuickBetHeaderItem(
            displayOddsAcceptance = displayOddsAcceptance,
            onDismiss = { action.onHeaderDismiss() }
        )
        // When the value turns false, OddsAcceptanceView leaves the composition, and any state it
        // remembered is discarded. Showing it again starts that state fresh.
        if(displayOddsAcceptance.value) {
            OddsAcceptanceView(action, viewModel)
        }
    }
}

/*
 * Draws the bottom section of the jalvedor screen: a column over a vertical gradient whose middle
 * content depends on the pager's current page. FullJalvedorBottomItem reads pagerState.currentPage
 * and shows either the nortarix wager block or the potential-return row, then always ends with the
 * purchase button. The nortarix block collects the view model's selections flow to show a leg
 * count, and hands the caller's focus manager, focus requester and interaction sources on to the
 * wager field and its control row. Two previews render the whole section with mock action and view
 * model, with the pager starting on a chosen tab.
 */
package com.evlevo.sports.views.jalvedor.items

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.JalvedorPurchaseButton
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

/**
 * Nothing here creates the pager state, focus objects or interaction sources; they come from the
 * caller and are only read or forwarded, so the page shown follows the caller's pager.
 */
@Composable
fun FullJalvedorBottomItem(
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    interactionSources: List<Pair<JalvedorTextFieldType, MutableInteractionSource>>,
    pagerState: PagerState,
) {
    // The gradient goes from transparent at the top to purpleHue5 at the bottom, so whatever lies
    // behind shows through the upper edge of the section.
    Column(
        modifier = Modifier
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        ComposeColor.purpleHue5,
                    ),
                ),
            ),
    ) {
        // Only one tab's extras show at a time: the nortarix wager block here and the
        // potential-return row further down. Both are keyed on the pager's current page, so they
        // switch as soon as the page index changes.
        if (pagerState.currentPage == JalvedorTab.NORTARIX.position) {
            NortarixJalvedorWagerView(
                modifier = Modifier
                    .padding(bottom = ComposeDimens.unit),
                action = action,
                model = viewModel,
                focusManager = focusManager,
                requester = focusRequester,
                list = interactionSources,
            )
        }

        // This divider is always drawn, so on the nortarix tab it sits below the wager block. The
        // wager block also draws its own divider at its top edge.
        Divider(
            color = colorResource(R.color.purpleHue4),
        )

        // A page whose index matches neither the NORTARIX nor the STRAIGHT position shows only the
        // divider and the purchase button.
        if (pagerState.currentPage == JalvedorTab.STRAIGHT.position) {
            PotentialReturnView(
                modifier = Modifier
                    .padding(horizontal = ComposeDimens.unit)
                    .padding(top = ComposeDimens.unit1_5),
            )
        }

        // Drawn for every page, with the same action and view model the wager block receives.
        JalvedorPurchaseButton(
            modifier = Modifier
                .padding(
                    top = ComposeDimens.unit1_5,
                    bottom = ComposeDimens.unit2,
                ),
            action = action,
            viewModel = viewModel,
        )
    }
}

@Composable
private fun NortarixJalvedorWagerView(
    modifier: Modifier = Modifier,
    action: IJalvedorAction,
    model: IJalvedorViewModel,
    focusManager: FocusManager,
    requester: FocusRequester,
    list: List<Pair<JalvedorTextFieldType, MutableInteractionSource>>,
) {
    Column(
        modifier = modifier,
    ) {
        Divider(
            color = colorResource(R.color.purpleHue4),
        )
        Row(
            modifier = Modifier
                .padding(
                    horizontal = ComposeDimens.unit,
                    vertical = ComposeDimens.unit1_5,
                ),
        ) {
            // collectAsState keeps this row subscribed while it is composed, and each new
            // selections value recomposes it. For example, a list of three selections formats the
            // leg string with 3.
            val selections by model.flowSelections.collectAsState()
            TextDefault(
                text = stringResource(
                    R.string.n_leg_nortarix,
                    selections.size,
                ),
                textStyle = ComposeTextStyle.default_medium_14
            )
            // The weighted spacer takes all leftover width in the row, pushing the next text to
            // the right edge.
            Spacer(modifier = Modifier.weight(1.0f, fill = true))
            // The odds text is a fixed literal and does not change with the selections read above.
            TextDefault(text = "+1500", textStyle = ComposeTextStyle.default_medium_14)
        }
        // The nortarix shows a single wager field, so it always uses position 0 and shares the
        // interaction sources passed in for the whole jalvedor.
        JalvedorWagerItem(
            modifier = Modifier,
            rowPosition = 0,
            viewModel = model,
            focusRequester = requester,
            interactionSources = list,
        )
        // The control row gets the focus manager rather than the focus requester, while the wager
        // field above gets the requester.
        JalvedorWagerControlItem(
            modifier = Modifier
                .padding(top = ComposeDimens.unit),
            action = action,
            viewModel = model,
            focusManager = focusManager,
        )
    }
}

@Composable
private fun PotentialReturnView(modifier: Modifier = Modifier) {
    // Only the modifier is passed in, so this row reads nothing from the view model or the pager.
    Row(
        modifier = modifier,
    ) {
        TextDefault(
            text = stringResource(R.string.total_potential_return),
            textStyle = ComposeTextStyle.default_14,
        )
        Spacer(modifier = Modifier.weight(1.0f, fill = true))
        // The return amount is a fixed literal, so it stays the same whatever the selections are.
        TextDefault(
            text = "$ 0.00",
            textStyle = ComposeTextStyle.default_14,
        )
    }
}

@Composable
@Preview
private fun PreviewStraightFullJalvedorBottomItem() {
    // Starts the pager on the straight tab, so this preview shows the potential-return row.
    BasePreviewFullJalvedorBottomItem(tab = JalvedorTab.STRAIGHT)
}

@Composable
@Preview
private fun PreviewNortarixFullJalvedorBottomItem() {
    // Starts the pager on the nortarix tab, so this preview shows the wager block instead of the
    // return row.
    BasePreviewFullJalvedorBottomItem(tab = JalvedorTab.NORTARIX)
}

/**
 * Each remember keeps its object across recompositions of the preview. rememberPagerState starts
 * at tab.position, which decides which of the two conditional blocks gets drawn.
 */
@Composable
private fun BasePreviewFullJalvedorBottomItem(tab: JalvedorTab) {
    FullJalvedorBottomItem(
        action = MockIJalvedorAction(),
        viewModel = MockIJalvedorViewModel(),
        focusManager = LocalFocusManager.current,
        focusRequester = remember { FocusRequester() },
        interactionSources = listOf(
            JalvedorTextFieldType.WAGER to remember { MutableInteractionSource() },
            JalvedorTextFieldType.RETURNS to remember { MutableInteractionSource() }
        ),
        pagerState = rememberPagerState(initialPage = tab.position),
    )
}

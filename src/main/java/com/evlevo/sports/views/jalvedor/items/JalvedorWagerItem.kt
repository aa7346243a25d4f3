/*
 * Renders one wager row: a wager input beside either an editable returns input or, once a free bet
 * is applied, a read-only returns label, followed by an optional remove-free-bet line and the
 * first row error from the view model. JalvedorWagerItem stacks these in a column and hands the
 * view model, focus requester and interaction sources down to WagerAndReturnView, which chooses
 * the layout from freeBetApplied. The interaction source list must hold a WAGER entry always, and
 * a RETURNS entry whenever no free bet is applied, because both lookups use first, which throws
 * when nothing matches. The preview helpers build a mock view model, optionally seeded with an
 * error, and render the row in several free-bet and error states.
 */
package com.evlevo.sports.views.jalvedor.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.jalvedor.JalvedorRowError
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.JalvedorReturnTextField
import com.evlevo.sports.views.jalvedor.JalvedorWagerTextField

/**
 * Stacks the input row, the remove-free-bet line and the error message with unit spacing; an
 * oddsState of SUSPENDED disables both text fields and fades the read-only returns label.
 */
@Composable
fun JalvedorWagerItem(
    modifier: Modifier = Modifier,
    rowPosition: Int,
    viewModel: IJalvedorViewModel,
    focusRequester: FocusRequester,
    interactionSources: List<Pair<JalvedorTextFieldType, MutableInteractionSource>>,
    oddsState: OddsState = OddsState.NO_CHANGE,
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false,
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = ComposeDimens.unit),
        verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)
    ) {
        WagerAndReturnView(
            viewModel,
            focusRequester,
            interactionSources,
            oddsState,
            freeBetAvailable,
            freeBetApplied
        )
        // The remove line appears only under an applied free bet; indication = null means a tap
        // shows no ripple.
        if (freeBetApplied) {
            // Tapping currently triggers no action
            RemoveFreeBetView(
                Modifier.padding(start = 2.dp).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {}
            )
        }
        // collectAsState recomposes the row whenever rowErrors changes; only the first error is
        // shown, and getOrNull(0) yields null on an empty list, so no error view is composed.
        viewModel.rowErrors.collectAsState().value.getOrNull(0)?.let {
            JalvedorRowErrorView(
                error = it
            )
        }
    }
}

@Composable
private fun PreviewJalvedorWagerItem() {
    Column(verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)) {
        BasePreviewJalvedorWagerItem()
        BasePreviewJalvedorWagerItem(freeBetAvailable = true)
        BasePreviewJalvedorWagerItem(freeBetApplied = true)
    }
}

@Composable
private fun PreviewJalvedorWagerItemError() {
    Column(verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)) {
        BasePreviewJalvedorWagerItem(
            JalvedorRowError.MIN_WAGER
        )
    }
}

/**
 * Creates a fresh mock view model on each composition and records the given error (null by
 * default) before rendering row 0 on a white background.
 */
@Composable
private fun BasePreviewJalvedorWagerItem(
    jalvedorRowError: JalvedorRowError? = null,
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false,
) {
    val viewModel = MockIJalvedorViewModel()
    viewModel.addRowError(jalvedorRowError)

    val focusRequester = remember { FocusRequester() }
    // Both field types are supplied, so the first lookups in WagerAndReturnView find a match in
    // either layout.
    val interactionSources= listOf(
        JalvedorTextFieldType.WAGER to remember { MutableInteractionSource() },
        JalvedorTextFieldType.RETURNS to remember { MutableInteractionSource() },
    )

    JalvedorWagerItem(
        modifier = Modifier.background(Color.White),
        rowPosition = 0,
        viewModel = viewModel,
        focusRequester = focusRequester,
        interactionSources = interactionSources,
        oddsState = OddsState.NO_CHANGE,
        freeBetAvailable = freeBetAvailable,
        freeBetApplied = freeBetApplied
    )
}

@Composable
private fun WagerAndReturnView(
    viewModel: IJalvedorViewModel,
    focusRequester: FocusRequester,
    interactionSources: List<Pair<JalvedorTextFieldType, MutableInteractionSource>>,
    oddsState: OddsState = OddsState.NO_CHANGE,
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false,
) {
    ConstraintLayout(
        Modifier.fillMaxWidth(1f)
    ) {

        // Three refs are created, but each composition places only two: returnTextField without a
        // free bet, returnView with one.
        val (wagerTextField, returnTextField, returnView) = createRefs()

        JalvedorWagerTextField(
            Modifier.constrainAs(wagerTextField) {
                start.linkTo(parent.start)
                // The wager field's end is linked to whichever sibling this branch actually
                // composes, with a half-unit gap.
                end.linkTo(
                    (if (!freeBetApplied) returnTextField else returnView).start,
                    ComposeDimens.unit0_5
                )
                // With the sibling's start linked back to this field's end, the two form a chain
                // and fillToConstraints lets them share the row width between their links.
                width = Dimension.fillToConstraints
            },
            viewModel = viewModel,
            focusRequester = focusRequester,
            interactionSource = interactionSources.first { it.first == JalvedorTextFieldType.WAGER }.second,
            freeBetAvailable = freeBetAvailable,
            freeBetApplied = freeBetApplied,
            isEnable = oddsState != OddsState.SUSPENDED,
            onValueChange = {},
        )
        // Without a free bet the user can edit the returns; with one, the returns are only
        // displayed as text.
        if (!freeBetApplied) {
            JalvedorReturnTextField(
                Modifier.constrainAs(returnTextField) {
                    start.linkTo(wagerTextField.end, ComposeDimens.unit0_5)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                viewModel = viewModel,
                focusRequester = focusRequester,
                interactionSource = interactionSources.first { it.first == JalvedorTextFieldType.RETURNS }.second,
                isEnable = oddsState != OddsState.SUSPENDED,
                onValueChange = {},
            )
        }
        else {
            Row(
                Modifier.constrainAs(returnView) {
                    start.linkTo(wagerTextField.end, ComposeDimens.unit0_5)
                    end.linkTo(parent.end)
                    // Links top and bottom to the parent so the label is centred vertically
                    // against the taller wager field.
                    linkTo(top = parent.top, bottom = parent.bottom)
                    width = Dimension.fillToConstraints
                }
            ) {
                // The weighted spacer takes all free width, pushing the returns label to the end
                // of the row.
                Spacer(Modifier.weight(1f))
                ToReturnView(
                    Modifier.padding(end = 10.dp),
                    viewModel, oddsState
                )
            }
        }
    }
}

@Composable
private fun ToReturnView(modifier: Modifier, viewModel: IJalvedorViewModel, oddsState: OddsState) {
    val textStyleValue = when(oddsState) {
        OddsState.SUSPENDED -> ComposeTextStyle.purpleHue3_alpha40_medium
        OddsState.NO_CHANGE -> ComposeTextStyle.purpleHue4_medium
        else -> ComposeTextStyle.default_medium
    }
    val textStyleField = when(oddsState) {
        OddsState.SUSPENDED -> ComposeTextStyle.purpleHue3_alpha40
        OddsState.NO_CHANGE -> ComposeTextStyle.purpleHue4
        else -> ComposeTextStyle.default
    }
    val unableToReturn = stringResource(R.string.returns)
    // The shown amount is a fixed literal, not read from the view model, so it does not change
    // with the wager.
    val noReturn = "$ 0.00"

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        TextDefault(
            text = unableToReturn,
            style = textStyleField.copy(
                fontSize = 11.sp,
            )
        )
        TextDefault(
            text = noReturn,
            style = textStyleValue.copy(
                fontSize = 15.sp,
            )
        )
    }
}

@Composable
private fun RemoveFreeBetView(modifier: Modifier) {
    ConstraintLayout(modifier) {
        // The icon is centred vertically on the text, and the text sits at the top, a half unit
        // after the icon; the icon reuses the text's string as its content description.
        val (image, text) = createRefs()
        Image(
            painterResource(id = R.drawable.ic_decline),
            contentDescription = stringResource(R.string.remove_free_bet_text),
            modifier = Modifier.constrainAs(image) {
                centerVerticallyTo(text)
                start.linkTo(parent.start)
            }
        )
        TextDefault(
            text = stringResource(R.string.remove_free_bet_text),
            modifier = Modifier.constrainAs(text) {
                top.linkTo(parent.top)
                start.linkTo(image.end, ComposeDimens.unit0_5)
            },
            style = ComposeTextStyle.default_11
        )
    }
}

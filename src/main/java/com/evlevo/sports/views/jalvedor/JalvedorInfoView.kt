/*
 * Draws one bet-slip row in Compose: the first selection's team and market info, its bet type and
 * event label on the left, and an odds label on the right. The odds state picks the text styles
 * and, only when it is CLOSED, adds a trash button on the right end that calls the action's remove
 * method. JalvedorInfoView does the outer layout and the button, and InfoView reads the selection
 * list from the view model and fills in the texts. The previews show the NO_CHANGE, SUSPENDED and
 * CLOSED states.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.custom.ImageButton

/**
 * Wraps the row in a white Box with mock action and view model, so each preview differs only by
 * the odds state passed in.
 */
@Composable
private fun BasePreviewJalvedorInfoView(
    oddsState: OddsState = OddsState.NO_CHANGE,
) {
    Box(modifier = Modifier.background(Color.White)) {
        JalvedorInfoView(
            action = MockIJalvedorAction(),
            viewModel = MockIJalvedorViewModel(),
            oddsState = oddsState,
        )
    }
}

@Composable
@Preview
private fun PreviewJalvedorInfoView() {
    // Stacks the three states one unit apart; only the third, CLOSED, shows the delete button.
    Column(verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)) {
        BasePreviewJalvedorInfoView()
        BasePreviewJalvedorInfoView(OddsState.SUSPENDED)
        BasePreviewJalvedorInfoView(OddsState.CLOSED)
    }
}

@Composable
fun JalvedorInfoView(
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
    oddsState: OddsState = OddsState.NO_CHANGE,
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth(1f)) {
        // Both references are created on every call, but deleteButton is only constrained and
        // drawn when the state is CLOSED.
        val (infoView, deleteButton) = createRefs()

        InfoView(
            modifier = Modifier
                .padding(bottom = ComposeDimens.unit0_5)
                .constrainAs(infoView) {
                    // In any state but CLOSED the info view spans the whole parent width. When
                    // CLOSED, it ends at the button's start, and the button's start links back to
                    // the info view's end, so the button's own width is taken from the right
                    // first.
                    if (oddsState != OddsState.CLOSED) {
                        centerTo(parent)
                    } else {
                        centerVerticallyTo(parent)
                        linkTo(parent.start, deleteButton.start)
                    }
                    width = Dimension.fillToConstraints
                },
            viewModel = viewModel,
            oddsState = oddsState,
        )

        // This check must match the one above: the CLOSED branch of the info view links to
        // deleteButton, which exists only here.
        if (oddsState == OddsState.CLOSED) {
            DeleteButton(
                modifier = Modifier.constrainAs(deleteButton) {
                    centerVerticallyTo(infoView)
                    start.linkTo(infoView.end)
                    end.linkTo(parent.end)
                    // Centring on infoView with fillToConstraints height makes the purple button
                    // block as tall as the info view.
                    height = Dimension.fillToConstraints
                },
                action,
            )
        }
    }
}

@Composable
private fun DeleteButton(
    modifier: Modifier,
    action: IJalvedorAction,
) {
    Box(
        modifier = modifier
            .background(colorResource(R.color.tertiaryPurpleHue5))
            .padding(horizontal = ComposeDimens.unit2),
        contentAlignment = Alignment.Center,
    ) {
        // The click passes 0 to onRemoveBet, while InfoView shows the first entry of the selection
        // list.
        ImageButton(
            iconId = R.drawable.ic_trash,
            descriptionId = R.string.delete,
            modifier = Modifier.size(ComposeDimens.unit6),
            tintColorId = R.color.purpleHue1,
            onClick = { action.onRemoveBet(0) },
        )
    }
}

@Composable
private fun InfoView(
    modifier: Modifier = Modifier,
    viewModel: IJalvedorViewModel,
    oddsState: OddsState,
) {
    // collectAsState recomposes this view on each new list from the flow. An empty list gives null
    // here, and then each text below falls back to its fixed label.
    val selection = viewModel.flowSelections.collectAsState().value.firstOrNull()

    val teamNameText = selection?.let {
        "${it.teamName} ${it.marketInfo}"
    } ?: "Team Name"

    val betTypeText = selection?.let {
        // A non-null marketTypeDescription wins; otherwise the market type's string resource names
        // the bet.
        it.marketTypeDescription ?: stringResource(it.selectedMarketType.formattedNameRes)
    } ?: "Bet Type"

    val eventNameText = selection?.eventLabel ?: "Event Name"

    // CLOSED gives dimmed purple text at 40% alpha, SUSPENDED gives purpleHue4, and any other
    // state gives the default style. The medium style is used for team and bet type, and the
    // regular one for the event.
    val mediumTextStyle = when (oddsState) {
        OddsState.CLOSED -> ComposeTextStyle.purpleHue3_alpha40_medium
        OddsState.SUSPENDED -> ComposeTextStyle.purpleHue4_medium
        else -> ComposeTextStyle.default_medium
    }
    val regularTextStyle = when (oddsState) {
        OddsState.CLOSED -> ComposeTextStyle.purpleHue3_alpha40
        OddsState.SUSPENDED -> ComposeTextStyle.purpleHue4
        else -> ComposeTextStyle.default
    }

    ConstraintLayout(
        modifier = modifier.fillMaxSize().padding(horizontal = ComposeDimens.unit)
    ) {
        val (teamName, oddsLabel, betType, eventRef) = createRefs()

        TextDefault(
            text = teamNameText,
            modifier = Modifier.constrainAs(teamName) {
                top.linkTo(parent.top, margin = ComposeDimens.unit1_5)
                // Bias 0 keeps the text at the left edge of the space between the parent start and
                // the odds label, one unit short of the label.
                linkTo(parent.start, oddsLabel.start, endMargin = ComposeDimens.unit, bias = 0f)
                // preferredWrapContent lets the team name shrink below its text width to fit that
                // space; with maxLines 1 it stays on one line.
                width = Dimension.preferredWrapContent
            },
            style = mediumTextStyle.copy(fontSize = 14.sp),
            maxLines = 1,
        )

        // The odds label is centred on the team name's line and pinned to the right edge, and it
        // gets the fixed text "150" with the current odds state.
        JalvedorOddsView(
            Modifier.constrainAs(oddsLabel) {
                centerVerticallyTo(teamName)
                end.linkTo(parent.end)
            },
            "150",
            oddsState,
        )

        TextDefault(
            text = betTypeText,
            modifier = Modifier.constrainAs(betType) {
                top.linkTo(teamName.bottom, margin = ComposeDimens.unit1_5)
                linkTo(parent.start, oddsLabel.start, endMargin = ComposeDimens.unit, bias = 0f)
            },
            style = mediumTextStyle.copy(fontSize = 11.sp),
            maxLines = 1,
        )

        TextDefault(
            text = eventNameText,
            modifier = Modifier.constrainAs(eventRef) {
                // The event line sits only 1 dp under the bet type, so the two read as one block.
                top.linkTo(betType.bottom, margin = 1.dp)
                linkTo(parent.start, oddsLabel.start, endMargin = ComposeDimens.unit, bias = 0f)
            },
            style = regularTextStyle.copy(fontSize = 11.sp),
            maxLines = 1,
        )
    }
}

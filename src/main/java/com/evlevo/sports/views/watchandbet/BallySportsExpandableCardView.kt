/*
 * Renders a question-and-answer card whose answer text shows or hides when the question row is
 * tapped. The card keeps its own expanded or collapsed value in remembered Compose state, seeded
 * from the state argument. The arrow icon, its spoken description and the answer's visibility are
 * all read from that one value. A tap on the row hands the state holder to onLabelClicked, which
 * flips it, and that write triggers recomposition so the icon and the answer change together.
 */
package com.evlevo.sports.views.watchandbet

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.watchandbet.BallySportsCardState

@Composable
fun BallySportsExpandableCardView(
    state: BallySportsCardState = BallySportsCardState.COLLAPSED,
    @StringRes question: Int,
    @StringRes answer: Int
) {
    // The remember block has no key, so it runs only on first composition: the state argument sets
    // the starting position only, and passing a different state later does not reset a card the
    // user has already toggled.
    val cardState = remember {
        mutableStateOf(
            value = state
        )
    }

    // Reading cardState.value during composition subscribes this composable to the state, so each
    // toggle recomposes it; COLLAPSED shows a down arrow and EXPANDED shows an up arrow.
    val icon = when (cardState.value) {
        BallySportsCardState.COLLAPSED -> R.drawable.ic_arrow_down_red
        BallySportsCardState.EXPANDED -> R.drawable.ic_arrow_up_red
    }

    // The description names the action a tap will perform rather than the current state, so a
    // collapsed card is announced as expand.
    val iconDescription = when (cardState.value) {
        BallySportsCardState.COLLAPSED -> R.string.expand
        BallySportsCardState.EXPANDED -> R.string.collapse
    }

    Column(
        modifier = Modifier.padding(
            start = ComposeDimens.unit,
            top = ComposeDimens.unit1_5,
            end = ComposeDimens.unit,
            bottom = ComposeDimens.unit2
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The whole full-width row is the tap target, not just the icon.
                    onLabelClicked(cardState)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the question the width left over after the icon, so long text wraps
            // instead of pushing the arrow off the row's end.
            TextDefault(
                text = stringResource(id = question),
                modifier = Modifier
                    .padding(end = ComposeDimens.unit1_5)
                    .weight(1f),
                textAlign = TextAlign.Start,
                style = ComposeTextStyle.default_bold_16
            )
            Icon(
                painter = painterResource(id = icon),
                contentDescription = stringResource(id = iconDescription),
                tint = ComposeColor.primary
            )
        }
        // When collapsed, the answer is absent rather than merely hidden, and each state change
        // animates it in or out.
        AnimatedVisibility(visible = cardState.value == BallySportsCardState.EXPANDED) {
            TextDefault(
                text = stringResource(id = answer),
                modifier = Modifier.padding(top = ComposeDimens.unit1_5),
                textAlign = TextAlign.Start,
                style = ComposeTextStyle.default_16.copy(
                    lineHeight = 23.sp
                )
            )
        }
    }
}

/**
 * Changes the holder in place instead of returning a value, so the new value is seen by the
 * composable that remembered this holder and it recomposes.
 */
private fun onLabelClicked(cardState: MutableState<BallySportsCardState>) {
    when (cardState.value) {
        BallySportsCardState.COLLAPSED -> cardState.value = BallySportsCardState.EXPANDED
        BallySportsCardState.EXPANDED -> cardState.value = BallySportsCardState.COLLAPSED
    }
}

@Preview
@Composable
fun PreviewBallySportsExpandableCardView() {
    // Uses the default COLLAPSED state, so the preview shows only the question row and the down
    // arrow.
    BallySportsExpandableCardView(
        question = R.string.bally_sports_landing_first_question,
        answer = R.string.bally_sports_landing_first_answer
    )
}

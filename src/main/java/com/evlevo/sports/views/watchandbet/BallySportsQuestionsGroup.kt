/*
 * Stacks three expandable question-and-answer cards in a padded column, separated by dividers,
 * with the first card starting open and the other two starting collapsed by default. Each card
 * remembers its own state, so opening one card does not close the others. The caller's modifier is
 * applied before the group's own padding.
 */
package com.evlevo.sports.views.watchandbet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.enums.watchandbet.BallySportsCardState

@Composable
fun BallySportsQuestionsGroup(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = ComposeDimens.unit2,
                vertical = ComposeDimens.unit
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this card passes an explicit state, and it is read once, when the card first
        // composes.
        BallySportsExpandableCardView(
            state = BallySportsCardState.EXPANDED,
            question = R.string.bally_sports_landing_first_question,
            answer = R.string.bally_sports_landing_first_answer
        )
        // Dividers sit only between cards, giving two for three cards and none after the last one.
        Divider(color = ComposeColor.purpleHue4)
        BallySportsExpandableCardView(
            question = R.string.bally_sports_landing_second_question,
            answer = R.string.bally_sports_landing_second_answer
        )
        Divider(color = ComposeColor.purpleHue4)
        BallySportsExpandableCardView(
            question = R.string.bally_sports_landing_third_question,
            answer = R.string.bally_sports_landing_third_answer
        )
    }
}

@Preview
@Composable
fun PreviewBallySportsQuestionsGroup() {
    BallySportsQuestionsGroup()
}

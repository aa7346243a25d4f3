/*
 * Renders a 30 dp header row for an SGP bet card, built from a DomainSelected selection and the
 * bet's status. SGPMyBetsLegsHeader counts the selection's WON legs and picks a header text from
 * the leg count, bet status, fixture status and auto-add flag. Whether won legs are a strict
 * majority then sets the row's background, border and text colours. The preview function calls it
 * with a PENDING status.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evlevo.models.entities.mybets.BetSelectionStatus
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.TextDefault

import bets.BetSelection

import alleto.JalvedorSelection as SGPContentType

@Composable
internal fun SGPMyBetsHeaderPreview(data: BetSelection) {
    SGPMyBetsLegsHeader(
        sgpContentType = SGPContentType.DomainSelected(data, true),
        betStatus = BetStatus.PENDING
    )
}

@Composable
internal fun SGPMyBetsLegsHeader(
    modifier: Modifier = Modifier,
    sgpContentType: SGPContentType.DomainSelected,
    betStatus: BetStatus
) {
    // The text is rewritten from the leg data on every composition; it stays empty when legs is
    // null, so no text is drawn.
    val buildBetCardHeaderText = remember { mutableStateOf("") }
    val isAutoAdd = sgpContentType.isAutoAdd
    val domainSelection = sgpContentType.selection
    val eventStatus = domainSelection.fixture?.status
    val domainLeg = domainSelection.legs
    // Stays false when legs is null, which gives the neutral background and the 1 dp border.
    var hasHealth = false

    domainLeg?.let {
        // Example: 3 legs with 2 won gives 2 > 1, true; 4 legs with 2 won gives 2 > 2, false, so a
        // tie does not count as a majority.
        val legsWon = it.filter { leg ->
            leg.status == BetSelectionStatus.WON
        }.size
        // More legs won than not won
        hasHealth = legsWon > (it.size - legsWon)
        // Branch order matters: a single leg always reads as a straight even when it is live or
        // ended, and a no-action bet or unstarted manual nortarix shows the selection count before
        // any won tally is shown.
        buildBetCardHeaderText.value = when {
            it.size == 1 -> {
                stringResource(R.string.sgp_my_bets_straight)
            }

            // NO_ACTION is checked before the live and ended branches, so it shows the selection
            // count even after the event has ended.
            betStatus == BetStatus.NO_ACTION || (eventStatus == EventStatus.NOT_STARTED && !isAutoAdd) -> {
                pluralStringResource(R.plurals.number_of_sgp_selections, it.size, it.size)
            }

            eventStatus == EventStatus.LIVE -> {
                // Example: 2 of 3 legs won while live passes 2 and 3 as the format arguments.
                stringResource(R.string.sgp_my_bets_nortarix_winnings, legsWon, it.size)
            }

            // Any other fixture status, including a null fixture, falls through to the empty text,
            // which hides the text element.
            eventStatus == EventStatus.ENDED || eventStatus == EventStatus.FINISHED -> {
                stringResource(R.string.sgp_my_bets_nortarix_won, legsWon, it.size)
            }

            else -> {
                ""
            }
        }
    }

    // A won majority on a bet that is not NO_ACTION gives the success background with a zero-width
    // border; every other case gets the tertiary background with a 1 dp purple border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp)
            .background(
                if (hasHealth && betStatus != BetStatus.NO_ACTION) colorResource(id = R.color.bet_success_background)
                else ComposeColor.tertiaryHue5
            )
            .border(
                width = if (hasHealth && betStatus != BetStatus.NO_ACTION) 0.dp
                else 1.dp,
                shape = RectangleShape,
                color = ComposeColor.purpleHue4
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is shown only when the selection is not auto-add and has at least one leg.
        if (!isAutoAdd && domainLeg?.isNotEmpty() == true) {
            SGPFlatIcon(
                modifier = Modifier
                    .padding(start = ComposeDimens.unit)
                    .height(ComposeDimens.unit2)
                    .width(ComposeDimens.unit2_5),
                tint = ComposeColor.purpleHue1
            )
        }

        // Text colour checks hasHealth alone, so a NO_ACTION bet with a won majority gets
        // purpleHue1 text on the neutral background.
        if (buildBetCardHeaderText.value.isNotEmpty()) {
            TextDefault(
                text = buildBetCardHeaderText.value,
                modifier = Modifier.padding(start = ComposeDimens.unit),
                color = if (hasHealth) ComposeColor.purpleHue1 else ComposeColor.purpleHue3
            )
        }
    }
}

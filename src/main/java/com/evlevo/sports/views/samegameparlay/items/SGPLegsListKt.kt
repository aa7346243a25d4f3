/*
 * Draws a same-game-parlay bet's legs as a vertical list, each with a status icon, a description
 * line, a selection line and, between neighbouring legs, a short connector line. SGPLegsList walks
 * the legs and hands each one, plus the leg after it, to SGPLegItem. SGPLegItem picks icon
 * drawables from the bet status, the event status and the leg's own status, then places icon, text
 * and connector with ConstraintLayout. SGPLegStatusImage stacks the chosen background and
 * foreground drawables. SGPLegsListPreview feeds a list in with a PENDING bet and no event status.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evlevo.models.entities.mybets.BetSelectionStatus
import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.R

@Composable
fun SGPLegsList(
    modifier: Modifier = Modifier,
    legs: List<DomainLeg>?,
    betStatus: BetStatus,
    eventStatus: EventStatus?,
) {
    // A null list returns before the Column is created, so nothing is laid out at all, while an
    // empty list still emits an empty Column.
    if (legs == null) return
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item only needs its successor to decide whether and how to draw a connector; with
        // three legs, index 2 equals lastIndex, so nextLeg is null and the last item gets no line.
        legs.forEachIndexed { index, leg ->
            val nextLeg = if (legs.lastIndex == index) null else legs[index + 1]
            SGPLegItem(
                leg = leg,
                nextLeg = nextLeg,
                betStatus = betStatus,
                eventStatus = eventStatus
            )
        }
    }
}

@Composable
private fun SGPLegItem(
    modifier: Modifier = Modifier,
    leg: DomainLeg,
    nextLeg: DomainLeg?,
    betStatus: BetStatus,
    eventStatus: EventStatus?
) {
    // Both vals are assigned exactly once in every branch below, which Kotlin's
    // definite-assignment check requires before they are read.
    val iconBackgroundVectorRes: Int?
    val iconForegroundVectorRes: Int?

    if (betStatus == BetStatus.NO_ACTION) {
        BetSelectionStatus.VOID.run {
            iconBackgroundVectorRes = this.iconBackgroundRes
            iconForegroundVectorRes = this.iconForegroundRes
        }
    } else {
        // A live event with an unsettled leg gets the LIVE background and no foreground; otherwise
        // the icons come from leg.status, and both are null when that status is null.
        if (eventStatus == EventStatus.LIVE && leg.status == BetSelectionStatus.UNSETTLED) {
            iconBackgroundVectorRes = BetSelectionStatus.LIVE.iconBackgroundRes
            iconForegroundVectorRes = null
        } else {
            iconBackgroundVectorRes = leg.status?.iconBackgroundRes
            iconForegroundVectorRes = leg.status?.iconForegroundRes
        }
    }

    ConstraintLayout(modifier) {
        val (iconBox, column, line) = createRefs()
        SGPLegStatusImage(
            Modifier.constrainAs(iconBox) {
                start.linkTo(parent.start)
                // Linking top and bottom to the text column centres the icon vertically against
                // the two text lines.
                top.linkTo(column.top)
                bottom.linkTo(column.bottom)
            },
            iconBackgroundVectorRes = iconBackgroundVectorRes,
            iconForegroundVectorRes = iconForegroundVectorRes
        )
        Column(
            Modifier.constrainAs(column) {
                // The text column starts unit0_5 to the right of the icon's end edge.
                start.linkTo(iconBox.end, ComposeDimens.unit0_5)
                top.linkTo(parent.top)
            }
        ) {
            TextDefault(
                text = leg.description ?: "",
                color = com.evlevo.sports.compose.ComposeColor.purpleHue2,
                style = ComposeTextStyle.default_11
            )
            TextDefault(
                text = leg.selection ?: "",
                color = com.evlevo.sports.compose.ComposeColor.purpleHue1,
                style = ComposeTextStyle.default_medium_11
            )
        }
        // Connector line below the icon towards the next leg, highlighted when both legs are won
        if (nextLeg != null) {
            val backgroundColor: Color
            // The line is highlighted only when both this leg and the next are WON and the bet is
            // not NO_ACTION; WON followed by LOST falls to purpleHue4.
            if (leg.status == BetSelectionStatus.WON
                && nextLeg.status == BetSelectionStatus.WON
                && betStatus != BetStatus.NO_ACTION
            ) {
                backgroundColor = colorResource(id = R.color.bet_success_background)
            } else {
                backgroundColor = com.evlevo.sports.compose.ComposeColor.purpleHue4
            }
            Box(
                Modifier
                    .width(2.dp)
                    .height(ComposeDimens.unit1_5)
                    .background(
                        backgroundColor,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .constrainAs(line) {
                        // Linking both start and end to the icon centres the 2 dp line under it,
                        // starting at the text column's bottom.
                        start.linkTo(iconBox.start)
                        top.linkTo(column.bottom)
                        end.linkTo(iconBox.end)
                    }
            )
        }
    }
}

@Composable
private fun SGPLegStatusImage(
    modifier: Modifier = Modifier,
    iconBackgroundVectorRes: Int?,
    iconForegroundVectorRes: Int?,
) {
    // The box keeps a fixed unit2 size even when both resources are null, so text alignment does
    // not shift; the foreground, drawn second, sits centred on top.
    Box(modifier.size(ComposeDimens.unit2), contentAlignment = Alignment.Center) {
        if (iconBackgroundVectorRes != null) {
            Image(
                painter = painterResource(id = iconBackgroundVectorRes),
                contentDescription = null,
                Modifier.size(ComposeDimens.unit2)
            )
        }
        if (iconForegroundVectorRes != null) {
            Image(
                painter = painterResource(id = iconForegroundVectorRes),
                contentDescription = null,
                Modifier
                    .width(ComposeDimens.unit)
                    .height(ComposeDimens.unit)
            )
        }
    }
}

/**
 * With eventStatus null the LIVE branch never applies, so the preview's icons follow each leg's
 * own status.
 */
@Composable
private fun SGPLegsListPreview(data: List<DomainLeg>) {
    SGPLegsList(
        legs = data,
        betStatus = BetStatus.PENDING,
        eventStatus = null
    )
}

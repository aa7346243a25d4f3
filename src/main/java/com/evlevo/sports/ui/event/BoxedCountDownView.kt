/*
 * Lays out a countdown as four bordered boxes for days, hours, minutes and seconds, with a
 * separator between each pair and a section label under each box. BoxedCountDownView places every
 * element by constraints in one ConstraintLayout. CountDownTimeBox draws each fixed-size box with
 * its value centred, and CountDownBottomText looks up each label from the CountDownSection it is
 * given. The values arrive as ready-made strings, so any formatting or zero padding is up to the
 * caller.
 */
package com.evlevo.sports.ui.event

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evlevo.sports.compose.ComposeColor.purpleHue2
import com.evlevo.sports.compose.ComposeDimens.countDown_box
import com.evlevo.sports.compose.ComposeDimens.unit
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.CountDownSection

// Days, hours, minutes and seconds boxes in a row, separated by colons, each with its label below.
@Composable
fun BoxedCountDownView(
    modifier: Modifier = Modifier,
    days: String,
    hours: String,
    minutes: String,
    seconds: String,
) {
    // The caller's modifier goes on this outer Box, not on the ConstraintLayout, so outside sizing
    // or padding wraps the whole row.
    Box(
        modifier = modifier,
    ) {
        ConstraintLayout {
            // Eleven references: four boxes, three separators and four labels. They are
            // destructured by position, so the names must stay in step with how each one is used
            // below.
            val (daysCtn, daysTip, colonCtn1, hoursCtn, hoursTip, colonCtn2, minsCtn, minsTip, colonCtn3, secsCtn, secsTip) = createRefs()

            // Only the days box is anchored to the parent's start. Every later element hangs off
            // the end of the one before it, so changing or removing one shifts everything to its
            // right.
            CountDownTimeBox(days, Modifier.constrainAs(daysCtn) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            })

            // Linking both top and bottom to the box centres the separator vertically against it,
            // and `unit` spaces it from the box.
            CountDownSeparator(Modifier.constrainAs(colonCtn1) {
                top.linkTo(daysCtn.top)
                bottom.linkTo(daysCtn.bottom)
                start.linkTo(daysCtn.end, margin = unit)
            })

            // Each box links to the parent's top rather than to its neighbour, so all four boxes
            // share one top edge.
            CountDownTimeBox(hours, Modifier.constrainAs(hoursCtn) {
                top.linkTo(parent.top)
                start.linkTo(colonCtn1.end, margin = unit)
            })

            CountDownSeparator(Modifier.constrainAs(colonCtn2) {
                top.linkTo(hoursCtn.top)
                bottom.linkTo(hoursCtn.bottom)
                start.linkTo(hoursCtn.end, margin = unit)
            })

            CountDownTimeBox(minutes, Modifier.constrainAs(minsCtn) {
                top.linkTo(parent.top)
                start.linkTo(colonCtn2.end, margin = unit)
            })

            CountDownSeparator(Modifier.constrainAs(colonCtn3) {
                top.linkTo(minsCtn.top)
                bottom.linkTo(minsCtn.bottom)
                start.linkTo(minsCtn.end, margin = unit)
            })

            CountDownTimeBox(seconds, Modifier.constrainAs(secsCtn) {
                top.linkTo(parent.top)
                start.linkTo(colonCtn3.end, margin = unit)
            })

            // The labels come after the boxes in the code, but their position comes only from the
            // constraints. Linking start and end to the box centres each label under its box.
            CountDownBottomText(CountDownSection.DAYS, modifier = Modifier.constrainAs(daysTip) {
                top.linkTo(daysCtn.bottom, margin = unit)
                start.linkTo(daysCtn.start)
                end.linkTo(daysCtn.end)
            })

            CountDownBottomText(CountDownSection.HOURS, modifier = Modifier.constrainAs(hoursTip) {
                top.linkTo(hoursCtn.bottom, margin = unit)
                start.linkTo(hoursCtn.start)
                end.linkTo(hoursCtn.end)
            })

            CountDownBottomText(CountDownSection.MINUTES, modifier = Modifier.constrainAs(minsTip) {
                top.linkTo(minsCtn.bottom, margin = unit)
                start.linkTo(minsCtn.start)
                end.linkTo(minsCtn.end)
            })

            CountDownBottomText(CountDownSection.SECONDS, modifier = Modifier.constrainAs(secsTip) {
                top.linkTo(secsCtn.bottom, margin = unit)
                start.linkTo(secsCtn.start)
                end.linkTo(secsCtn.end)
            })
        }
    }
}

/**
 * The label text is resolved from the section's resId through stringResource, so it follows the
 * app's string resources.
 */
@Composable
private fun CountDownBottomText(section: CountDownSection, modifier: Modifier) {
    TextDefault(
        text = stringResource(section.resId),
        style = ComposeTextStyle.default_11,
        modifier = modifier,
    )
}

/**
 * The box size comes from countDown_box, and its 1 dp border uses the same `unit` for the corner
 * radius as the layout uses for spacing.
 */
@Composable
private fun CountDownTimeBox(
    text: String,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .size(countDown_box)
            .border(
                BorderStroke(
                    width = 1.dp,
                    color = purpleHue2,
                ),
                shape = RoundedCornerShape(unit)
            )
    ) {
        TextDefault(
            text = text,
            style = ComposeTextStyle.default_extraBold_18,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Feeds sample two-digit strings, which are shown exactly as passed.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewBoxedCountDownView() {
    BoxedCountDownView(days = "01", hours = "02", minutes = "19", seconds = "44")
}

/*
 * Builds the header row of a same game parlay selection: an icon, a pluralized leg count, the odds
 * at the end, and an event description on a second line. The preview composable passes preview
 * legs with fixed odds and description text into the main composable. All four children share one
 * ConstraintLayout. The icon and odds are centered vertically on the count label, and both text
 * labels end one unit before the odds view.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import app.selection.SelectionLegsPreviewData

import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.views.jalvedor.JalvedorOddsView

@Composable
fun PreviewSGPSelectionTopDetails(
    data: SelectionLegsPreviewData
) {
    // Only the legs come from preview data; the odds and description are literal sample strings.
    SGPSelectionTopDetails(
        modifier = Modifier.padding(horizontal = ComposeDimens.unit),
        legs = data.selectionLegs,
        odds = "+250",
        eventDescription = "Home Team vs Away Team MM/DD 7:00 PM",
    )
}

@Composable
fun SGPSelectionTopDetails(
    modifier: Modifier = Modifier,
    legs: List<DomainLeg>,
    odds: String,
    eventDescription: String
) {
    // ConstraintLayout is a Compose layout
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // create ref for all children, that we are going to constraint with each others
        val (sgpLogo, selectionsLabel, oddsView, eventDescriptionLabel) = createRefs()

        SGPFlatIcon(
            modifier = Modifier
                .constrainAs(sgpLogo) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // centerVerticallyTo anchors top and bottom to the count label, so the icon's
                    // vertical center matches the label's.
                    centerVerticallyTo(selectionsLabel)
                }
                .size(ComposeDimens.unit2),
            tint = ComposeColor.purpleHue1,
        )

        TextDefault(
            text = pluralStringResource(R.plurals.number_of_sgp_selections, legs.size, legs.size),
            modifier = Modifier
                .constrainAs(selectionsLabel) {
                    top.linkTo(parent.top)
                    start.linkTo(sgpLogo.end, margin = ComposeDimens.unit0_5)
                    end.linkTo(oddsView.start, margin = ComposeDimens.unit)
                    // wrapContent sizes the label to its text without enforcing the start and end
                    // constraints.
                    width = Dimension.wrapContent
                },
            maxLines = 1,
            textStyle = ComposeTextStyle.default_medium_14
        )

        JalvedorOddsView(
            Modifier
                .constrainAs(oddsView) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    centerVerticallyTo(selectionsLabel)
                },
            odds
        )

        TextDefault(
            text = eventDescription,
            modifier = Modifier
                .constrainAs(eventDescriptionLabel) {
                    // The description row sits half a unit below the count label and starts at the
                    // parent edge, not after the icon.
                    top.linkTo(selectionsLabel.bottom, margin = ComposeDimens.unit0_5)
                    start.linkTo(parent.start)
                    end.linkTo(oddsView.start, margin = ComposeDimens.unit)
                    // preferredWrapContent wraps the text but shrinks it to fit between the parent
                    // start and the odds margin, so one long line is cut off before the odds.
                    width = Dimension.preferredWrapContent
                },
            maxLines = 1,
            textStyle = ComposeTextStyle.default_11,
        )
    }
}

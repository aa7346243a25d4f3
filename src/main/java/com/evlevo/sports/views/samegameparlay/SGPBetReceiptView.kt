/*
 * Lays out a same-game-parlay bet receipt in a full-size column. A summary header built from the
 * legs, odds and event text sits on top. Below it is a list of the same legs. A preview entry
 * point supplies sample legs with fixed odds and event text.
 */
package com.evlevo.sports.views.samegameparlay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import app.selection.SelectionLegsPreviewData
import alleto.JalvedorSelection
import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.samegameparlay.items.SGPSelectionTopDetails
import com.evlevo.sports.views.samegameparlay.layouts.SGPLegsLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/**
 * Only the legs come from the preview data, while odds and event text are fixed literals. The top
 * padding is passed in as the receipt's outer modifier.
 */
@Composable
internal fun PreviewSGPBetReceiptView(
    data: SelectionLegsPreviewData,
) {
    SGPBetReceiptView(
        modifier = Modifier.padding(top = ComposeDimens.unit2),
        legs = data.selectionLegs,
        odds = "+100",
        eventDescription = "Home Team vs Away Team MM/DD 7:00 PM",
    )
}

/**
 * The caller's modifier styles only the outer column, with fillMaxSize chained after it. The
 * header and the list each build their own padded modifier from ComposeDimens.
 */
@Composable
fun SGPBetReceiptView(
    modifier: Modifier = Modifier,
    legs: List<DomainLeg>,
    odds: String,
    eventDescription: String,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // The header is declared first, so it sits above the legs list. It gets the raw legs list,
        // odds and description unchanged.
        SGPSelectionTopDetails(
            modifier = Modifier.padding(horizontal = ComposeDimens.unit),
            legs = legs,
            odds = odds,
            eventDescription = eventDescription,
        )

        // The same legs feed both the summary header and this list. Here they are wrapped in
        // JalvedorSelection.LegsSelected because the list takes a selection, not a plain list.
        SGPLegsLayout(
            modifier =
                Modifier.padding(
                    start = ComposeDimens.unit,
                    top = ComposeDimens.unit1_5,
                    end = ComposeDimens.unit,
                    bottom = ComposeDimens.unit,
                ),
            sgpContentType = JalvedorSelection.LegsSelected(legs = legs),
        )
    }
}

/*
 * Supplies Compose previews of a bet's leg list in two cases, one leg and then four. The four-leg
 * list is built from the one-leg list, so both cases open with the same winner pick, and every leg
 * is UNSETTLED.
 */
package com.evlevo.sports.util.previewProviders.samegameparlay

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.models.entities.mybets.BetSelectionStatus
import com.evlevo.models.entities.samegameparlay.DomainLeg
import app.selection.SelectionLegsPreviewData

class SGPSelectionLegsPreviewProvider : PreviewParameterProvider<SelectionLegsPreviewData> {
    /**
     * This single UNSETTLED leg, whose first constructor argument is null, seeds both preview
     * cases.
     */
    val singleLegBet =
        listOf(
            DomainLeg(
                null,
                description = "Who will win?",
                selection = "BOS Celtics",
                status = BetSelectionStatus.UNSETTLED,
            ),
        )

    /**
     * toMutableList makes a new list holding the same DomainLeg objects, so adding three legs
     * leaves singleLegBet at one entry and gives this list four.
     */
    val multipleLegBet =
        singleLegBet.toMutableList().apply {
            addAll(
                listOf(
                    DomainLeg(
                        null,
                        description = "How many 3-pointers made?",
                        selection = "Over 15.5",
                        status = BetSelectionStatus.UNSETTLED,
                    ),
                    DomainLeg(
                        null,
                        description = "How many rebounds made?",
                        selection = "Under 37.5",
                        status = BetSelectionStatus.UNSETTLED,
                    ),
                    DomainLeg(
                        null,
                        description = "Will there be overtime?",
                        selection = "No",
                        status = BetSelectionStatus.UNSETTLED,
                    ),
                ),
            )
        }

    /**
     * The previews render in this order, the one-leg list first and then the four-leg list.
     */
    override val values =
        sequenceOf(
            SelectionLegsPreviewData(selectionLegs = singleLegBet),
            SelectionLegsPreviewData(selectionLegs = multipleLegBet),
        )
}

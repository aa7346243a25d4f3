/*
 * Wraps a list of DomainLeg values; equality and copy follow that list.
 */
package app.selection

import com.evlevo.models.entities.samegameparlay.DomainLeg

data class SelectionLegsPreviewData(
    val selectionLegs: List<DomainLeg>
)

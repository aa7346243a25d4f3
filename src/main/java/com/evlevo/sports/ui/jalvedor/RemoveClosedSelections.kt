package com.evlevo.sports.ui.jalvedor

import com.evlevo.models.enums.OddsState

// Drops every selection whose odds are closed from the straight wagers and the stored jalvedor.
internal suspend fun JalvedorViewModel.removeClosedSelections() {
    // A null selections value skips the loop, so nothing is removed; each closed selection is
    // dropped both from the in-memory straight wagers and from the stored jalvedor.
    selections.value?.filter { it.oddsState == OddsState.CLOSED }?.forEach { selection ->
        _straightWagers.remove(selection.selectionId)
        dao.delete(
            selection.eventId,
            selection.selectionId,
            selection.selectedMarketType,
        )
    }
}

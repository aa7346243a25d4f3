package com.evlevo.sports.ui.event

import com.evlevo.models.entities.OddSelection

/** Pushes the ids of the current selections into the market groups adapter. */
internal fun EventFragment.applyMarketSelections(selections: List<OddSelection>?) {
  // A null list leaves the adapter's current selection untouched, while an empty list clears it.
  selections?.let {
    marketGroupAdapter?.selectedMarketIds =
            it.map(OddSelection::selectionId)
  }
}

package com.evlevo.sports.ui.event

import viewconfig.ViewConfiguration

/**
 * A null config is skipped, so neither availability nor data is refreshed.
 */
private suspend fun EventFragment.applyViewConfig(model: EventFragmentViewModel, config: ViewConfiguration?) {
    if (config != null) {
        // Every component's availability is updated before the fetch runs.
        config.components.forEach { model.updateViewAvailability(it.componentType) }
        fetchData()
    }
}

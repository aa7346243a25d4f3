/*
 * Passes each component type to updateViewAvailability, then calls fetchData; a null configuration
 * is skipped entirely.
 */
package com.evlevo.sports.ui.event

import app.viewconfig.ViewConfiguration2

internal suspend fun EventFragment.applyViewConfig(model: EventFragmentViewModel, config: ViewConfiguration2?) {
    if (config != null) {
        config.components.forEach { model.updateViewAvailability(it.componentType) }
        fetchData()
    }
}

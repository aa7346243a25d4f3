/*
 * Feeds each view configuration emission into applyViewConfig, one at a time.
 */
package com.evlevo.sports.ui.event

import kotlinx.coroutines.flow.collect

internal suspend fun EventFragment.observeViewConfig(model: EventFragmentViewModel) {
    model.viewConfig.collect { applyViewConfig(model, it) }
}

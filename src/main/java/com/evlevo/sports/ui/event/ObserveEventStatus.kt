/*
 * Collects the view model's event status flow, sending every emission to onEventStatus.
 */
package com.evlevo.sports.ui.event

import kotlinx.coroutines.flow.collect

internal suspend fun observeEventStatus(model: EventFragmentViewModel) {
    model.eventStatus.collect { onEventStatus(model, it) }
}

/*
 * Asks the view model to refresh live stream status whenever any event status arrives.
 */
package com.evlevo.sports.ui.event

import com.evlevo.models.enums.EventStatus

internal suspend fun onEventStatus(model: EventFragmentViewModel, status: EventStatus) {
    model.updateLiveStreamStatus()
}

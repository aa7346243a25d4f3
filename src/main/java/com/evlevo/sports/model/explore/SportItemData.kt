/*
 * Wraps an optional Sport, which defaults to null when not supplied.
 */
package com.evlevo.sports.model.explore

import com.evlevo.models.api.fixture.Sport

data class SportItemData(
    val sport: Sport? = null
)

/*
 * Fixture state with id, name and status; status is the only mutable field, and all three dates
 * are nullable, defaulting to null.
 */
package com.evlevo.sports.model.sockets

import com.evlevo.models.enums.EventStatus

import java.util.Date

data class FixtureSubscription(
    val id: Long,
    val fixtureName: String,
    val startDateTime: Date? = null,
    val currentEventTime: Date? = null,
    var status: EventStatus,
    val lastStatusUpdateTime: Date? = null
)

/*
 * Wraps a single fixture subscription, which the socket response nests under data.
 */
package com.evlevo.sports.model.sockets

data class FixtureResponseData(
    val fixture: FixtureSubscription
)

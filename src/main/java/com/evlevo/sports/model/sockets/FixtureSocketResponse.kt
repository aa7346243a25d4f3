/*
 * Outer fixture payload for sockets, with the fixture reached at data.fixture.
 */
package com.evlevo.sports.model.sockets

data class FixtureSocketResponse(
    val data: FixtureResponseData
)

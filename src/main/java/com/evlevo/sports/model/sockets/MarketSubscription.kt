/*
 * Market state tied to a fixture through fixtureId and carrying its selections; valid, isSGP and
 * marketLeg are nullable and default to null.
 */
package com.evlevo.sports.model.sockets

import com.evlevo.models.api.fixture.MarketLeg
import com.evlevo.models.api.fixture.Selection
import com.evlevo.models.enums.RawMarketStatus

data class MarketSubscription(
    val id: String,
    val fixtureId: Long,
    val status: RawMarketStatus,
    val selections: List<Selection>,
    val valid: Boolean? = null,
    val isSGP: Boolean? = null,
    val marketLeg: MarketLeg? = null
)

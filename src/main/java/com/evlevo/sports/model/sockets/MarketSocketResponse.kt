/*
 * Outer market payload for sockets, with the market reached at data.market.
 */
package com.evlevo.sports.model.sockets

data class MarketSocketResponse(
    val data: MarketResponseData
)

/*
 * Wraps a single market subscription, which the socket response nests under data.
 */
package com.evlevo.sports.model.sockets

data class MarketResponseData(
    val market: MarketSubscription
)

package o7

import com.evlevo.models.api.fixture.Market
import com.google.gson.annotations.SerializedName

/**
 * Answer to the GetMarket query: {"data": {"market": {...}}}; the market is null until the
 * catalogue knows it.
 */
data class MarketResponse(@SerializedName("data") val payload: Payload) {
    data class Payload(@SerializedName("market") val market: Market?)
}

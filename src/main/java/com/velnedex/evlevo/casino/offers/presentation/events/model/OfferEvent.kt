/*
 * Names the events an offer page can raise, with Gson mapping each JSON string to a constant, for
 * example "loadUrl" to URL.
 */
package com.velnedex.evlevo.casino.offers.presentation.events.model

import com.google.gson.annotations.SerializedName

enum class OfferEvent {
    @SerializedName("loadUrl")
    URL,
    @SerializedName("showExternalContent")
    SHOW_EXTERNAL_CONTENT,
    @SerializedName("closeExternalContent")
    CLOSE_EXTERNAL_CONTENT,
    @SerializedName("showDeposit")
    SHOW_DEPOSIT,
    @SerializedName("showMoreInfo")
    SHOW_MORE_INFO
}

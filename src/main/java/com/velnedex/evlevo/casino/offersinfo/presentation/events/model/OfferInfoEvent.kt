/*
 * Gson maps each constant to the wire string in its SerializedName, so an event field of "loadUrl"
 * reads as URL; OfferInfoViewModel.onEvent branches on these constants.
 */
package com.velnedex.evlevo.casino.offersinfo.presentation.events.model

import com.google.gson.annotations.SerializedName

/**
 * Event types carried by offer info messages.
 */
internal enum class OfferInfoEvent {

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

/*
 * Extra data for an event: a target string and a new-tab flag, each null when the sender omits it.
 */
package com.velnedex.evlevo.features.ballyrewardhub.webview.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BallyRewardEventPayload(
    @SerializedName("to")
    var to: String? = null,
    @SerializedName("openNewTab")
    var openNewTab: Boolean? = null,
) : Serializable

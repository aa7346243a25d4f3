/*
 * One decoded message, an event plus its payload, both nullable so missing fields read as null
 * instead of failing.
 */
package com.velnedex.evlevo.features.ballyrewardhub.webview.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BallyRewardEventMessage(
    @SerializedName("event")
    val event: BallyRewardEvent? = null,
    @SerializedName("payload")
    val payload: BallyRewardEventPayload? = null
) : Serializable

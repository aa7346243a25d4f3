/*
 * Holds a token, site name, two URLs, a login flag and a member id under the shown JSON keys; the
 * fields are non-null in Kotlin, but Gson can still leave them null.
 */
package com.velnedex.evlevo.features.ballyrewardhub.webview.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RewardMicroAppConfig(
    @SerializedName("gamingToken")
    val gamingToken: String,
    @SerializedName("siteName")
    val siteName: String,
    @SerializedName("baseUrl")
    val baseUrl: String,
    @SerializedName("paymentsUrl")
    val paymentsUrl: String,
    @SerializedName("isLoggedIn")
    val isLoggedIn: Boolean,
    @SerializedName("memberId")
    val memberId: Int,
) : Serializable

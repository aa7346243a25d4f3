/*
 * Lists the event kinds a rewards web page can send; Gson maps each lowercase wire name to its
 * constant and reads an unknown name as null.
 */
package com.velnedex.evlevo.features.ballyrewardhub.webview.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class BallyRewardEvent : Serializable {
    @SerializedName("close")
    CLOSE,
    @SerializedName("refresh_reward_points")
    REFRESH_REWARD_POINTS,
    @SerializedName("navigation_enable")
    NAVIGATION_ENABLE,
    @SerializedName("navigation_disable")
    NAVIGATION_DISABLE,
    @SerializedName("navigate")
    NAVIGATE
}

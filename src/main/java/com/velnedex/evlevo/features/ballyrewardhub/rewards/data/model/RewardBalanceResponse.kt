/*
 * Gson-mapped body of the balances request, holding the points balance as a Float.
 */
package com.velnedex.evlevo.features.ballyrewardhub.rewards.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RewardBalanceResponse(
    @SerializedName("pointsBalance")
    val pointsBalance: Float,
    ) : Serializable

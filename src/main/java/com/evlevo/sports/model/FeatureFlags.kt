/*
 * Holds three boolean flags that Gson reads from JSON, and exposes them as a map keyed by
 * FeatureFlagTypes.
 */
package com.evlevo.sports.model

import com.evlevo.sports.enums.FeatureFlagTypes
import com.google.gson.annotations.SerializedName

data class FeatureFlags(
    @SerializedName("sgp") val sgp: Boolean = false,
    @SerializedName("wandb") val watchAndBet: Boolean = false,
    @SerializedName("judo") val judo: Boolean = false,
) {
    /**
     * Builds a new map on each call, with one entry per flag; for example, sgp=true yields SGP to
     * true.
     */
    fun toMap(): Map<FeatureFlagTypes, Boolean> {
        return mapOf(
            FeatureFlagTypes.SGP to sgp,
            FeatureFlagTypes.WATCH_AND_BET to watchAndBet,
            FeatureFlagTypes.JUDO to judo,
        )
    }
}

/*
 * Fetches a JSON config object from spsDataEndpoint and lets the caller pass that same response to
 * two store methods. One copies feature flags into featureManager in memory. The other saves a set
 * of league IDs for team icons in SharedPreferences, at most once a day, together with a fetch
 * timestamp. Neither store method makes a request itself, so getSpsConfigData must run first.
 */
package com.evlevo.sports.repository

import android.content.SharedPreferences
import com.evlevo.sports.Sports
import com.evlevo.sports.model.FeatureFlags
import com.evlevo.sports.util.FeatureManager
import com.evlevo.sports.util.extensions.Extensions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import network.ApiResponse
import app.http.ApiSuccess
import app.http.ConfigRequest
import java.util.concurrent.TimeUnit

class SportsLeagueRepository(
    private val spsDataEndpoint: String,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val featureManager: FeatureManager
) {

    /**
     * Returns null on malformed flag JSON so the caller keeps the flags it already has; Gson also
     * returns null for a missing "androidFeatureFlags" key.
     */
    private fun parseFeatureFlags(data: JsonObject): FeatureFlags? {
        return try {
            gson.fromJson(data.get("androidFeatureFlags"), FeatureFlags::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    suspend fun getSpsConfigData(): ApiResponse<JsonObject> =
        Sports.networkAPI.execute(
            ConfigRequest(null),
            spsDataEndpoint,
            emptyMap(),
            JsonObject::class.java
        )

    /**
     * A non-success response changes nothing, so the earlier flags stay in effect.
     */
    fun storeFeatureFlagsInMemory(apiResponse: ApiResponse<JsonObject>) {
        val result = apiResponse.result
        if (result is ApiSuccess) {
            val data = with(Extensions) { result.castSuccess() }.value as JsonObject
            parseFeatureFlags(data)?.let { featureManager.featureFlags = it }
        }
    }

    fun storeSportsLeagues(apiResponse: ApiResponse<JsonObject>) {
        // A stored value of 0 means no successful fetch has been recorded.
        val teamIconLastFetched = sharedPreferences.getLong("lastLeaguesToShowTeamIconsForTime", 0)
        // Example: saved at T, a call at T plus 25 hours refreshes, while a call at T plus 23
        // hours returns without reading the response.
        if (teamIconLastFetched == 0L || System.currentTimeMillis() - teamIconLastFetched > TimeUnit.DAYS.toMillis(1)) {
            val result = apiResponse.result
            if (result is ApiSuccess) {
                val data = with(Extensions) { result.castSuccess() }.value as JsonObject
                // The set is built from each element's string value, so duplicate IDs collapse
                // into one.
                val leaguesToShowTeamIconsFor = data.get("leaguesToShowTeamIconsFor").asJsonArray.map { it.asString }.toSet()
                val editor = sharedPreferences.edit()
                editor.putStringSet("leaguesToShowTeamIconsFor", leaguesToShowTeamIconsFor)
                // The timestamp is written only on success, which starts the one-day wait.
                editor.putLong("lastLeaguesToShowTeamIconsForTime", System.currentTimeMillis())
                editor.apply()
            } else {
                // Defaults are saved and the time is reset to 0, so the next call tries again
                // instead of waiting a day.
                val defaultLeaguesToShowTeamIconsFor = setOf("61", "139", "20", "57", "233")  // Default leagues
                sharedPreferences.edit().putStringSet("leaguesToShowTeamIconsFor", defaultLeaguesToShowTeamIconsFor).putLong("lastLeaguesToShowTeamIconsForTime", 0).apply()
            }
        }
    }
}

/*
 * Loads a map from participant name to its replacement data (logo, alt logo, short name, colour)
 * and answers lookups against it. On construction it checks the fetch time cached in default
 * SharedPreferences. If there is none, or it is more than a day old, a coroutine on the IO
 * dispatcher fetches JSON from the endpoint, caches it with the current time and parses it, or
 * parses the bundled asset file when the request does not succeed. Otherwise the cached JSON is
 * parsed synchronously. Lookups read whatever map is current, so calls made before a background
 * parse finishes find no entries.
 */
package com.evlevo.sports.util

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import network.ApiResponse
import app.http.ConfigRequest
import app.http.ApiSuccess
import com.evlevo.sports.Sports
import com.evlevo.sports.model.participants.ParticipantName
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

class NameReplacementManager(
    private val context: Context,
    private val gson: Gson,
    private val nameReplacementFilePath: String,
    private val nameReplacementEndpoint: String
) {

    /**
     * Parent job for the init coroutine; the scope runs it on Dispatchers.IO, so neither the
     * network call nor the asset read blocks the constructing thread.
     */
    private val nameReplacementJob = Job()
    private val nameReplacementScope = CoroutineScope(Dispatchers.IO + nameReplacementJob)

    /**
     * Holds the cached JSON under LATEST_NAME_REPLACEMENT_JSON and its fetch time in epoch
     * milliseconds under LATEST_NAME_REPLACEMENT_TIME.
     */
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Each successful parse replaces the whole map. Until the first successful parse it is empty,
     * so every lookup returns null.
     */
    private var _participantsMap: Map<String, ParticipantName> = mutableMapOf()

    init {
        var participantsJson = ""

        val lastFetchTime = sharedPreferences.getLong("LATEST_NAME_REPLACEMENT_TIME", 0)
        // Zero means nothing was ever cached. Example: with a cache written at time T, a check at
        // T + 25 hours exceeds 24 hours and refetches, while one at T + 23 hours reuses the stored
        // JSON.
        if (lastFetchTime == 0L || (System.currentTimeMillis() - lastFetchTime > TimeUnit.DAYS.toMillis(1))) {

            nameReplacementScope.launch {
                val apiResponse: ApiResponse<JsonObject> =
                    Sports.networkAPI.execute(ConfigRequest(null), nameReplacementEndpoint, emptyMap(), JsonObject::class.java)

                // On a non-success result nothing is written, so the old timestamp stays and the
                // next construction tries the network again.
                if (apiResponse.result is ApiSuccess<*>) {
                    Logger.log("Participant name replacements fetched from the network.")
                    participantsJson = (apiResponse.result as ApiSuccess<JsonObject>).data.toString()
                    // The JSON and its time go in one edit so they stay paired; apply() commits
                    // asynchronously.
                    sharedPreferences.edit()
                        .putString("LATEST_NAME_REPLACEMENT_JSON", participantsJson)
                        .putLong("LATEST_NAME_REPLACEMENT_TIME", System.currentTimeMillis())
                        .apply()
                    parseParticipantsResponse(participantsJson)
                } else {
                    parseParticipantsResponse(getFallbackJson())
                }
            }
        } else {
            Logger.log("Participant name replacements fetched from local storage.")
            // If no JSON is stored, the default empty string makes parseParticipantsResponse skip
            // parsing, and the map stays empty.
            participantsJson = sharedPreferences.getString("LATEST_NAME_REPLACEMENT_JSON", "").toString()
            parseParticipantsResponse(participantsJson)
        }
    }

    /**
     * Returns altLogo instead of logo when requestAltLogo is true. A null or unknown name gives
     * null.
     */
    fun getTeamLogoUrl(teamName: String?, requestAltLogo: Boolean = false): String? {
        return if (requestAltLogo) {
            _participantsMap[teamName]?.altLogo
        } else {
            _participantsMap[teamName]?.logo
        }
    }

    fun getTeamLogoUrl(teamName: String?): String? {
        return _participantsMap[teamName]?.logo
    }

    /**
     * Reads the asset at nameReplacementFilePath fully as text; an exception from opening it is
     * not caught here.
     */
    private fun getFallbackJson(): String {
        return context.assets.open(nameReplacementFilePath).bufferedReader().readText()
    }

    /**
     * Empty input leaves the map untouched. A parse exception is logged and keeps the previous
     * map. The current map is logged after either outcome.
     */
    private fun parseParticipantsResponse(participantsJson: String) {
        if (participantsJson.isNotEmpty()) {
            try {
                val participantTypeToken = object : TypeToken<Map<String, ParticipantName>>() {}.type
                _participantsMap = gson.fromJson(participantsJson, participantTypeToken)
            } catch (e: Exception) {
                Logger.log("Failed to parse participant name replacements")
            }
            Logger.log("Participant name replacements: $_participantsMap")
        }
    }

    /**
     * Same lookup as the logo getter, but reading altLogo.
     */
    fun getAltTeamLogoUrl(teamName: String?): String? {
        return _participantsMap[teamName]?.altLogo
    }

    /**
     * Falls back to the given name when there is no entry or the entry has no short name, so a
     * null name returns null.
     */
    fun getShortNameFromName(name: String?): String? {
        return _participantsMap[name]?.short ?: name
    }

    /**
     * Null when the name has no entry or the entry has no colour.
     */
    fun getTeamColor(teamName: String): String? {
        return _participantsMap[teamName]?.color
    }
}

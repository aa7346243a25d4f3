/*
 * Carries three non-null region strings (language, country and time zone), which Gson maps from
 * keys of the same names.
 */
package com.velnedex.evlevo.core.managers.configuration.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RegionInfo(
    @SerializedName("language")
    val language: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("timeZone")
    val timeZone: String
) : Serializable

/*
 * Gson-mapped body of the consents request, holding just the consented flag.
 */
package com.velnedex.evlevo.features.ballyrewardhub.rewards.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OptInResponse(
    @SerializedName("consented")
    val consented: Boolean,
) : Serializable

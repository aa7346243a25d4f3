/*
 * Holds three optional strings that Gson fills from the JSON keys named in the annotations,
 * leaving null for any absent key.
 */
package com.velnedex.evlevo.features.account.domain.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoginChallengeResponseEntity (
    @SerializedName("resendOtpJwt")
    val resendOtpJwt: String? = null,
    @SerializedName("phoneLastDigits")
    val phoneLastDigits: String? = null,
    @SerializedName("type")
    val type: String? = null
) : Serializable

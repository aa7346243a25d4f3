/*
 * Gson request body carrying a required fingerprint token and an optional rememberMfaJwt value.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class BiometricRequestEnvelope(@SerializedName("fingerprintIdToken") val fingerprintIdToken: String, @SerializedName("rememberMfaJwt") val rememberMfaJwt: String?)

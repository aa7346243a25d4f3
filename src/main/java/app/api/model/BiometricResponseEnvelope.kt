/*
 * Gson response model whose single fingerprintIdToken field may be null.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class BiometricResponseEnvelope(@SerializedName("fingerprintIdToken") val fingerprintIdToken: String?)

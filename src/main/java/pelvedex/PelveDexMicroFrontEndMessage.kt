/*
 * Gson model of a micro front end message: event name and payload.
 */
package pelvedex

import com.google.gson.annotations.SerializedName

data class PelveDexMicroFrontEndMessage(
    @SerializedName("event") val event: String? = null,
    @SerializedName("payload") val payload: PelveDexMicroFrontEndPayload? = null
)

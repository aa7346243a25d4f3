/*
 * Holds environment URLs parsed by Gson, each property filled from the JSON key of the same name.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class EnvironmentUrls(
    @SerializedName("domain") val domain: String,
    @SerializedName("chat") val chat: String,
    @SerializedName("engageChat") val engageChat: String,
    @SerializedName("paymentsLobby") val paymentsLobby: String
)

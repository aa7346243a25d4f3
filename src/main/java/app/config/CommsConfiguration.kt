/*
 * Reads the confirmNewLimitXmppLimitType JSON object as a string-to-string map, which is null if
 * absent.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class CommsConfiguration(
    @SerializedName("confirmNewLimitXmppLimitType")
    var confirmNewLimitXmppLimitTypeMap: Map<String, String>? = null
)

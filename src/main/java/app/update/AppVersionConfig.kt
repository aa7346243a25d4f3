/*
 * Gson model of app version rules: app and OS version thresholds as strings, a download URL and an
 * optional maintenance message.
 */
package app.update

import com.google.gson.annotations.SerializedName

data class AppVersionConfig(
    @SerializedName("minimumAppVersion")
    val minimumAppVersion: String,

    @SerializedName("latestAppVersion")
    val latestAppVersion: String,

    @SerializedName("minimumSupportedOSVersion")
    val minimumSupportedOSVersion: String,

    @SerializedName("minimumAllowedOSVersion")
    val minimumAllowedOSVersion: String,

    @SerializedName("downloadURL")
    val downloadURL: String,

    @SerializedName("maintenanceMessage")
    val maintenanceMessage: String?

)

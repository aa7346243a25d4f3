package app.config

import com.google.gson.annotations.SerializedName

/**
 * Representation of the login configuration
 *
 * @param keepAliveConfig Name of the property defining the configuration for the keep-alive feature
 * @param autoTimeoutInSeconds Name of the property defining the time after which the user should be
 * auto-logged out
 */
data class LoginConfiguration (
    @SerializedName("keepAliveConfig") val keepAliveConfig: KeepAliveConfig,
    @SerializedName("autoLogoutTimeout") val autoTimeoutInSeconds: Long
)

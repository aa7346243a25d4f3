package app.session.config

import app.config.GeoRefetchConfig

/**
 * Session timings from the site config (keep-alive and timeout in minutes, the recurring check
 * interval) and the session reminder text; debug values stored by the developer settings win.
 */
interface ConstantProvider {
    fun createRetryPolicy(): GeoRefetchConfig

    fun getKeepAliveInterval(): Long

    fun setKeepAliveInterval(intervalMs: Long)

    fun getTimeout(): Long

    fun setTimeout(timeoutMs: Long)

    fun setPollInterval(intervalMs: Long)

    fun setPingInterval(intervalMs: Long)

    fun getMessageText(): String

    fun setMessageText(text: String)

    fun getDeviceTimeZoneId(): String

    fun serverTimeUrl(): String
}

package app.session.config

import app.config.GeoRefetchConfig
import persistence.KeyValueStorage
import java.util.TimeZone

/**
 * Interval values are plain mutable fields; setters overwrite them with no range check.
 */
class SessionTimingConfig(private val storage: KeyValueStorage) : ConstantProvider {

    var pollIntervalMs: Long = 150
    var pingIntervalMs: Long = 25
    var keepAliveIntervalMs: Long = 5
    var timeoutMs: Long = 15
    private var messageText: String = ""

    /**
     * The retry policy copies the poll and ping intervals at call time, so later setter calls
     * don't change an existing policy.
     */
    override fun createRetryPolicy(): GeoRefetchConfig = GeoRefetchConfig(pollIntervalMs, pingIntervalMs)

    // A debug value in storage takes precedence over the configured interval
    override fun getKeepAliveInterval(): Long =
        (storage["DEBUG_KEEPALIVE_VALUE"] as Long?) ?: keepAliveIntervalMs

    override fun setPingInterval(intervalMs: Long) {
        pingIntervalMs = intervalMs
    }

    override fun setTimeout(timeoutMs: Long) {
        this.timeoutMs = timeoutMs
    }

    /**
     * Returns an empty string until setMessageText has been called.
     */
    override fun getMessageText(): String {
        return messageText
    }

    override fun setKeepAliveInterval(intervalMs: Long) {
        keepAliveIntervalMs = intervalMs
    }

    /**
     * Reflects the JVM default time zone at the moment of the call.
     */
    override fun getDeviceTimeZoneId(): String = TimeZone.getDefault().id

    /**
     * Relative to the API base URL.
     */
    override fun serverTimeUrl(): String = "api/servertime"

    // A debug value in storage takes precedence over the configured timeout
    override fun getTimeout(): Long =
        (storage["DEBUG_TIMEOUT_VALUE"] as Long?) ?: timeoutMs

    override fun setMessageText(text: String) {
        messageText = text
    }


    override fun setPollInterval(intervalMs: Long) {
        pollIntervalMs = intervalMs
    }


}

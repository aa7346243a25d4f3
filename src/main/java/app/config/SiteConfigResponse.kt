package app.config

import com.google.gson.annotations.SerializedName

/**
 * The site config (configs/site-config.json): session and keep-alive timeouts, the recurring
 * timer, the reminder message and the limit type names.
 */
data class SiteConfigResponse(
    @SerializedName("session") val session: Session,
    @SerializedName("timers") val timers: Timers,
    @SerializedName("content") val content: Content,
    @SerializedName("limits") val limits: Limits
) {
    data class Session(
        @SerializedName("timeoutSeconds") val timeoutSeconds: Long,
        @SerializedName("keepAlive") val keepAlive: KeepAlive
    )

    data class KeepAlive(@SerializedName("timeoutSeconds") val timeoutSeconds: Long)

    data class Timers(@SerializedName("interval") val interval: Interval)

    data class Interval(
        @SerializedName("periodSeconds") val periodSeconds: Long,
        @SerializedName("delaySeconds") val delaySeconds: Long
    )

    data class Content(@SerializedName("message") val message: Message)

    data class Message(@SerializedName("text") val text: String)

    data class Limits(@SerializedName("types") val types: Map<String, String>)
}

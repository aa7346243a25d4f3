package export

/**
 * Formats durations in milliseconds and sizes in bytes, and supplies share message text.
 */
interface DateUtils {
    fun formatDuration(timeMillis: Long): String
    fun formatSize(timeMillis: Long): String

    fun getShareText(): String
    fun getMimeType(): String
    fun buildMessage(serialName: String?, sourceTimeZone: String, remoteTimeZone: String): String?
    val appName: String
}

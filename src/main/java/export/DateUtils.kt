package export

/**
 * Formats dates, durations and time zones for messages, tracking and popups.
 */
interface DateUtils {
    fun formatDate(timeMillis: Long): String
    fun formatDuration(timeMillis: Long): String

    val reminderMessage: String
    fun actionDate(): String
    fun formatMessage(serialName: String?, sourceTimeZone: String, remoteTimeZone: String): String?
    fun timeZone(): String
}

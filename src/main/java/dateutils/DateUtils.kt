package dateutils

import app.session.config.ConstantProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Texts of the session timer and the session reminder: time played, clock time, reminder message.
 */
class DateUtils(private val constantProvider: ConstantProvider) {

    /** The session reminder text of the site configuration. */
    val reminderMessage: String
        get() = constantProvider.getMessageText()

    /** Time played as hours, minutes and seconds, e.g. 3723000 ms gives "01:02:03". */
    fun formatDuration(milliseconds: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /** The clock time of [millis] in [timeZone], written with [pattern]. */
    fun formatToLocalTime(pattern: String, millis: Long, timeZone: String): String =
        SimpleDateFormat(pattern, Locale.US).apply { this.timeZone = TimeZone.getTimeZone(timeZone) }.format(Date(millis))
}

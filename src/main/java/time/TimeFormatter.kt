package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {
    /**
     * The clock time of [timeMillis] in the default zone, e.g. "3:05 PM".
     */
    fun formatTime(timeMillis: Long): String = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(timeMillis))
}

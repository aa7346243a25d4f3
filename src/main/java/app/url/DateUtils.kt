/*
 * Formats dates, times, durations and time zone offsets with SimpleDateFormat and Calendar, mostly
 * in the default time zone and locale. createSimpleDateFormat is the shared helper: it can pin a
 * pattern to a time zone ID, which formatMessage uses to parse a timestamp in one zone and print
 * it in another. Each method builds its own formatter on every call, so no formatter is shared
 * between calls. formatDuration breaks a millisecond count into hours, minutes and seconds.
 */
package app.url

import logging.Logger
import time.TimeFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow

class DateUtils : export.DateUtils {

    // localeName is a time zone ID applied to the format when given
    private fun createSimpleDateFormat(
        pattern: String,
        localeName: String? = null,
        locale: Locale = Locale.getDefault(),
    ): SimpleDateFormat {
        // Without a zone ID, the formatter uses the default time zone.
        val dateFormat = SimpleDateFormat(pattern, locale)
        if (localeName != null) {
            dateFormat.timeZone = TimeZone.getTimeZone(localeName)
        }
        return dateFormat
    }

    // Raw offset of the default time zone, signed, as HH:mm
    override fun timeZone(): String {
            // rawOffset leaves out daylight saving, so this value does not change when summer time
            // starts.
            val timeZone = TimeZone.getDefault()
            val offset = timeZone.rawOffset.toLong()
            // The absolute offset is formatted as a time since the epoch in UTC, so an offset of
            // -18,000,000 ms prints "05:00", and the sign added below makes it "-05:00".
            val datas = Date(abs(offset))
            val format = SimpleDateFormat("HH:mm").apply { this.timeZone = TimeZone.getTimeZone("UTC") }.format(datas)
            return (if (offset < 0) "-" else "+") + format
    }

    override fun formatDate(timeMillis: Long): String {
        // No locale is passed, so the month name follows the default locale, and y prints the full
        // year.
        val format = SimpleDateFormat("MMMM d, y - h:mm a")
        val instance = Calendar.getInstance()
        instance.timeInMillis = timeMillis
        return format.format(instance.time)
    }

    /**
     * Built from the current moment: the standalone long month name, then day, year and the
     * TimeFormatter time.
     */
    override val reminderMessage: String get() {
        val instance = Calendar.getInstance()
        val displayName = instance.getDisplayName(Calendar.MONTH, Calendar.LONG_STANDALONE, Locale.getDefault())
        val i = instance[Calendar.DATE]
        val i2 = instance[Calendar.YEAR]
        val timeText = TimeFormatter.formatTime(instance.timeInMillis)
        return "$displayName $i, $i2 - $timeText"
    }

    /**
     * Only whole units are counted; any remainder under a second is dropped, and input under 1000
     * ms, or negative input, gives an empty string.
     */
    override fun formatDuration(timeMillis: Long): String {
        var millis = timeMillis.toDouble()
        val result = StringBuilder()
        for (i in 2 downTo 0) {
            // The unit length in ms is 3,600,000 for i = 2, 60,000 for i = 1 and 1,000 for i = 0.
            val x = (60.0.pow(i.toDouble())) * 1000
            val duration = floor(millis / x).toInt()
            if (duration > 0) {
                val item = when (i) {
                    0 -> "second"
                    1 -> "minute"
                    2 -> "hour"
                    else -> null
                }
                if (item != null) {
                    result.append(" $duration $item${if (duration > 1) "s" else ""}")
                }
            }
            // The remainder is carried down to the next unit. For example, 3,725,000 ms gives 1
            // hour, leaving 125,000, then 2 minutes, leaving 5,000, then 5 seconds: "1 hour 2
            // minutes 5 seconds".
            millis %= x
        }
        return result.toString().trim()
    }

    override fun actionDate(): String {
        // hh is the 12-hour clock, and the pattern has no AM/PM marker.
        val format = SimpleDateFormat("MM/dd/yyyy hh:mm:ss", Locale.getDefault())
        return format.format(Date())
    }

    /**
     * Converts a timestamp string from sourceTimeZone to remoteTimeZone. For example, 10:00:00
     * read in UTC prints as 12:00 for a zone two hours ahead. Null input returns null.
     */
    override fun formatMessage(serialName: String?, sourceTimeZone: String, remoteTimeZone: String): String? {
        return try {
            serialName?.let {
                val simpleDateFormat = createSimpleDateFormat("dd/MM/yyyy - HH:mm:ss", localeName = sourceTimeZone)
                // parse throws ParseException on text that does not match, and the catch below
                // then turns it into a logged null result.
                val parsedDate: Date? = simpleDateFormat.parse(serialName)

                val outputDateFormat = createSimpleDateFormat("MM/dd/yyyy - HH:mm", localeName = remoteTimeZone)
                outputDateFormat.format(parsedDate ?: Date())
            }
        } catch (error: IllegalArgumentException) {
            // Reached when either pattern is rejected by SimpleDateFormat.
            Logger.warn(error, "failed to get simple data format as the pattern is invalid")
            null
        } catch (error: ParseException) {
            Logger.warn(error, "Failed to parse the Date")
            null
        }
    }

    /**
     * isShort drops the time part; both patterns use the default time zone and locale.
     */
    fun formatNetDate(millis: Long, isShort: Boolean): String {
        val getValue = when (isShort) {
            true -> { "MMMM d, y" }
            else -> { "MMMM d, y - h:mm a" }
        }
        return createSimpleDateFormat(getValue).format(Date(millis))
    }
}

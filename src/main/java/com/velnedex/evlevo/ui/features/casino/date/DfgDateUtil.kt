package com.velnedex.evlevo.ui.features.casino.date

import app.info.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates for the daily free game: today's date and day of the month, and the time left until the
 * end of the day (the countdown to the next pick).
 */
class DfgDateUtil : DateUtil {
    override fun getFormattedDate(): String =
        SimpleDateFormat("MMMM d", Locale.getDefault()).format(Calendar.getInstance().time)

    override fun getCurrentDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    override fun formatCurrentTime(): String {
        val now = Calendar.getInstance()
        val endOfDay = (now.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val left = endOfDay.timeInMillis - now.timeInMillis
        return String.format(
            Locale.US, "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(left),
            TimeUnit.MILLISECONDS.toMinutes(left) % 60,
            TimeUnit.MILLISECONDS.toSeconds(left) % 60,
        )
    }
}

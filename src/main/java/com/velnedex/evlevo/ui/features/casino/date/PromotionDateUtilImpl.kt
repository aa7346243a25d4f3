package com.velnedex.evlevo.ui.features.casino.date

import promotion3.PromotionDateUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Promotion start and expiry dates as the offers feed gives them (ISO date and time, a plain
 * date, or day/month/year as the promotions page writes them); a date that can't be read is null.
 */
class PromotionDateUtilImpl : PromotionDateUtil {
    override fun isToday(date: Date?): Boolean {
        if (date == null) return false
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    override fun parseDate(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy")) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(date)
            } catch (e: ParseException) {
                // tried with the next pattern
            }
        }
        return null
    }
}

package dates

import com.evlevo.models.enums.EventStatus
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/**
 * Start-time texts of events, in the device's time zone: the time alone for an event within
 * [format]'s zoneHours of now on the same day, the date and time otherwise; "Live" for a live
 * event.
 */
object EventDateFormatter {

    val DEFAULT: ZoneId get() = ZoneId.systemDefault()

    fun toZonedDateTime(zone: ZoneId, date: Date): ZonedDateTime = date.toInstant().atZone(zone)

    fun toZonedDateTime(date: Date): ZonedDateTime = toZonedDateTime(DEFAULT, date)

    fun isSameDay(now: ZonedDateTime, event: ZonedDateTime): Boolean =
        now.toLocalDate() == event.toLocalDate()

    fun isTomorrow(now: ZonedDateTime, event: ZonedDateTime): Boolean =
        now.toLocalDate().plusDays(1) == event.toLocalDate()

    fun isStartingSoon(now: ZonedDateTime, event: ZonedDateTime): Boolean =
        !event.isBefore(now) && ChronoUnit.MINUTES.between(now, event) < 60

    fun isWithinWeek(now: ZonedDateTime, event: ZonedDateTime): Boolean =
        !event.toLocalDate().isBefore(now.toLocalDate()) &&
            ChronoUnit.DAYS.between(now.toLocalDate(), event.toLocalDate()) < 7

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun format(
        eventTime: Date,
        currentTime: Date,
        status: EventStatus?,
        showDate: Boolean,
        zoneHours: Int,
    ): CharSequence {
        if (status == EventStatus.LIVE) return "Live"
        val event = toZonedDateTime(eventTime)
        val now = toZonedDateTime(currentTime)
        val near = isSameDay(now, event) && ChronoUnit.HOURS.between(now, event) < zoneHours
        return format(eventTime, if (showDate || !near) "MM/dd h:mm a" else "h:mm a")
    }

    fun formatEventDate(
        startTime: Date?,
        currentTime: Date,
        tradingStatus: EventStatus?,
        showDate: Boolean = false,
    ): CharSequence = startTime?.let { format(it, currentTime, tradingStatus, showDate, 24) } ?: ""
}

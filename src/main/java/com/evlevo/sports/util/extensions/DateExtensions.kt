/*
 * Formats dates for display. A Date is shown in the device's default time zone using a java.time
 * pattern, and a token expiry string in a fixed UTC text layout is reparsed into month/day/year.
 * Parsing failures are logged and the original string is returned.
 */
package com.evlevo.sports.util.extensions

import android.annotation.SuppressLint
import logging.Logger
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object DateExtensions {

    @SuppressLint("SimpleDateFormat")
    fun Date.formatToDisplayString(formatPattern: String = "MM/dd hh:mm a z"): String {
        val dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(this.time), ZoneId.systemDefault())
        return dateTime.format(DateTimeFormatter.ofPattern(formatPattern))
    }

    // "EE MMM dd HH:mm:ss 'UTC' yyyy" -> "MM/dd/yyyy"; the input is returned unchanged if it can't be parsed
    @SuppressLint("SimpleDateFormat")
    fun String.convertTokenExpireTimeToDisplayFormat(): String {
        try {
            val expireDateFormat = SimpleDateFormat("EE MMM dd HH:mm:ss 'UTC' yyyy", Locale.ENGLISH)
            // The output format uses the device's default locale, unlike the parser, which is
            // fixed to English.
            val displayFormat = SimpleDateFormat("MM/dd/yyyy")
            val convertedDate = expireDateFormat.parse(this@convertTokenExpireTimeToDisplayFormat)
            return displayFormat.format(convertedDate!!)
        } catch (e: Exception) {
            Logger.instance.d(" Error in parsing token expire time")
        }
        return this
    }
}

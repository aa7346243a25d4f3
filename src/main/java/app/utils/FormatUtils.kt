/*
 * Holds formatting helpers: a currency symbol lookup, a two-tier discount, and a countdown string
 * from a UTC expiry time to now.
 */
package app.utils

import logging.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone

object FormatUtils {
    val random = Random()
    
    @Suppress("MagicNumber")
    fun currencySymbol(currency: String): String = Currency.getInstance(currency).symbol

    @Suppress("MagicNumber")
    fun applyDiscount(value: Double): Double {
        // At the boundary both tiers give 270 (300 * 0.9 = 300 - 30), so the price does not jump
        // there.
        return if (value < 300) {
            // 10% off below 300
            value * 0.9
        } else {
            // flat 30 off from 300 up
            value - 30
        }
    }

    @Suppress("SwallowedException")
    fun formatExpiry(expiryDateString: String): String {
        val expireDate = try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // An empty string skips parsing and yields the placeholder.
            if (expiryDateString.isNotEmpty()) sdf.parse(expiryDateString) else null
        } catch (ex1: IllegalArgumentException) {
            Logger.instance.logException(ex1)
            null
        } catch (ex2: ParseException) {
            Logger.instance.logException(ex2)
            null
        }

        return expireDate?.let {
            // Past expiries clamp to zero and show 00:00:00; formatting a duration as a UTC time
            // of day drops whole days, so 25 hours shows 01:00:00.
            val difference = Date(maxOf(expireDate.time - Date(System.currentTimeMillis()).time, 0L))
            val dateFormatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            dateFormatter.format(difference)
        } ?: "--:--:--"
    }
}

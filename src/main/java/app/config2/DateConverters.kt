package app.config2

import com.google.gson.Gson
import java.util.Date

/**
 * Column conversions of the jalvedor store: dates as epoch milliseconds (a null date stays a NULL
 * column) and the Gson that writes and reads the JSON columns (odds, free bet token).
 */
class DateConverters {
    @JvmField
    val gson = Gson()

    companion object {
        @JvmStatic
        fun toTimestamp(date: Date?): Long? = date?.time

        @JvmStatic
        fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
    }
}

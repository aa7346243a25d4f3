/*
 * Countdown units from days down to seconds, each carrying the string resource for its label.
 */
package com.evlevo.sports.enums

import androidx.annotation.StringRes
import com.evlevo.sports.R

enum class CountDownSection(@param:StringRes val resId: Int) {
    DAYS(R.string.days),
    HOURS(R.string.hours),
    MINUTES(R.string.minutes),
    SECONDS(R.string.seconds),
}

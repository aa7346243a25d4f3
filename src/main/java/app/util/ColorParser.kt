package app.util

import android.graphics.Color

import androidx.annotation.ColorInt

/**
 * Parses this color string into its int representation.
 *
 * If the string is not a valid color, the fallback is `black`.
 */
@ColorInt
fun String.parseColor(): Int {
    // Falls back to black when the string is not a color the platform parses.
    return try {
        Color.parseColor(this)
    } catch (iae: IllegalArgumentException) {
        Color.parseColor("BLACK")
    }
}

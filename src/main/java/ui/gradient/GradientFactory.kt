/*
 * Builds a vertical linear gradient between two ARGB colour ints; the infinite end y lets Compose
 * stretch it to the full height of the drawn area.
 */
package ui.gradient

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object GradientFactory {
    fun twoStopGradient(
        startColor: Int,
        endColor: Int
    ): Brush {
        val tokens = arrayOf(
            0.0f to Color(startColor),
            1000.0f to Color(endColor)
        )

        return Brush.linearGradient(
            *tokens,
            start = Offset(0.0f, 0.0f),
            end = Offset(0.0f, Float.POSITIVE_INFINITY)
        )
    }
}

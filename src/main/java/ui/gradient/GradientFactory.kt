package ui.gradient

import app.compose.swipe.UtilityFunctions
import colors.ColorUtils
import graphics.Brush
import graphics.BrushFactory

object GradientFactory {
    fun twoStopGradient(
        startColor: Int,
        endColor: Int
    ): Brush {
        // Stops at 0 and 1000 with an end point at infinite y, so the gradient runs vertically
        // from start to end colour.
        val tokens = arrayOf(
            0.0f to ColorUtils.toColor(startColor),
            1000.0f to ColorUtils.toColor(endColor)
        )

        return BrushFactory.linearGradient(
            *tokens,
            start = UtilityFunctions.pt(0.0f, 0.0f),
            end = UtilityFunctions.pt(0.0f, Float.POSITIVE_INFINITY)
        )
    }
}

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.velnedex.compose.theme.getBallyColors

object BrandGradients {

    @Composable
    fun createGradient(): Brush {
        // Two-stop gradient running from the theme's start color to its end color.
        return Brush.verticalGradient(
                listOf(getBallyColors().gradientStart, getBallyColors().gradientEnd)
        )
    }
}

package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.BrandGradients

/**
 * Named colours shared by screens outside the theme palette.
 */
object ColorTokens {
    val UNSPECIFIED = Color.Unspecified
    val BACKGROUND = Color.White
    val Scrim = Color.Black.copy(alpha = 0.6f)
    val divider = Color.LightGray
    val buttonBackground = Color.Black
    val iconTint = Color.White
    val iconColor = Color.Gray
    val statusConnected = Color.Green
    val statusDisconnected = Color.Red
    val statusAuthenticated = Color.Blue

    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    /**
     * The app's background: the theme's brand gradient.
     */
    @Composable
    fun appBackground(): Brush = BrandGradients.createGradient()
}

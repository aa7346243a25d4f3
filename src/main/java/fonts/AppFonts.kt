package fonts

import androidx.compose.ui.text.font.FontFamily
import app.theme.regularFont

/**
 * The app's body font, for text styled outside the theme's typography.
 */
object AppFonts {
    val fontFamily: FontFamily
        get() = regularFont
}

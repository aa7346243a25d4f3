package style

import androidx.compose.ui.graphics.Color

/**
 * Colours of the lobby screen.
 */
object LobbyColors {
    val sectionBackground = Color.Transparent
}

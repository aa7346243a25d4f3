package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Several defaults derive from material, so a different material changes tertiary, checkmark,
 * launcher background and others unless they are passed explicitly.
 */
data class ColorPalette(
    val materialColors: Colors,
    // Primary Palette
    val tertiary: Color = materialColors.secondary,
    val onPrimaryAlt: Color = materialColors.onPrimary,
    val success: Color = Color.Green,
    // Control Palette
    val checked: Color = Color.White,
    val unchecked: Color = Color.White,
    val checkmark: Color = materialColors.secondary,
    val disabledSecondary: Color = materialColors.primary.copy(alpha = 0.5f),
    // Text Field Palette
    val textFiledBackground: Color = Color.LightGray,
    val textFiledBackgroundVariant: Color = Color.DarkGray,
    val launcherScreenBackground: Color = materialColors.secondary,
    val progressItemColor: Color = Color.Black,
)

/*
 * Extends a Material Colors set with extra app colors. Some defaults are derived from
 * materialColors and others are fixed constants, and each can be overridden per instance.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Defaults that read materialColors are computed at construction. copy(materialColors = x)
 * therefore keeps the earlier derived values unless they are passed too.
 */
data class ColorPalette(
    val materialColors: Colors,
    // Primary Palette
    val tertiary: Color = materialColors.onSurface,
    val onPrimaryAlt: Color = materialColors.onError,
    val success: Color = Color.Green,
    // Control Palette
    val checked: Color = Color.White,
    val unchecked: Color = Color.White,
    val checkmark: Color = materialColors.onSurface,
    val disabledSecondary: Color = materialColors.primaryVariant.copy(alpha = 0.5f),
    // Text Field Palette
    val textFiledBackground: Color = Color.LightGray,
    val textFiledBackgroundVariant: Color = Color.DarkGray,
    val launcherScreenBackground: Color = materialColors.onSurface,
    val progressItemColor: Color = Color.Black,
) {
    /**
     * These three are getters, not constructor properties. They always track materialColors,
     * cannot be overridden, and are left out of the data class's equals, copy and toString.
     */
    val background: Color get() = materialColors.background
    val gradientStart: Color get() = materialColors.primary
    val gradientEnd: Color get() = materialColors.primaryVariant
}

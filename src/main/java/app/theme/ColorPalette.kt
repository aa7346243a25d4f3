package app.theme

import app.compose.swipe.i_2
import androidx.compose.ui.graphics.Color

/**
 * Several defaults derive from material, so a different material changes tertiary, checkmark,
 * launcher background and others unless they are passed explicitly.
 */
data class MyColors(
    val material: i_2,
    // Primary Palette
    val tertiary: Color = material.g(),
    val onPrimaryAlt: Color = material.d(),
    val success: Color = Color.h,
    // Control Palette
    val checked: Color = Color.f,
    val unchecked: Color = Color.f,
    val checkmark: Color = material.g(),
    val disabledSecondary: Color = Color.b(material.i(), 0.5f),
    // Text Field Palette
    val textFiledBackground: Color = Color.e,
    val textFiledBackgroundVariant: Color = Color.d_4,
    val launcherScreenBackground: Color = material.g(),
    val progressItemColor: Color = Color.c,
)

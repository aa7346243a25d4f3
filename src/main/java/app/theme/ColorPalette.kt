package app.theme

import app.compose.swipe.i_2
import u0.w_2

/**
 * Several defaults derive from material, so a different material changes tertiary, checkmark,
 * launcher background and others unless they are passed explicitly.
 */
data class MyColors(
    val material: i_2,
    // Primary Palette
    val tertiary: w_2 = material.g(),
    val onPrimaryAlt: w_2 = material.d(),
    val success: w_2 = w_2.h,
    // Control Palette
    val checked: w_2 = w_2.f,
    val unchecked: w_2 = w_2.f,
    val checkmark: w_2 = material.g(),
    val disabledSecondary: w_2 = w_2.b(material.i(), 0.5f),
    // Text Field Palette
    val textFiledBackground: w_2 = w_2.e,
    val textFiledBackgroundVariant: w_2 = w_2.d_4,
    val launcherScreenBackground: w_2 = material.g(),
    val progressItemColor: w_2 = w_2.c,
)

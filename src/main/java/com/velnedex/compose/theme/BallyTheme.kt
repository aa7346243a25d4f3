package com.velnedex.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.foundation.isSystemInDarkTheme
import app.theme.ThemeColors
import app.theme.ColorPalette
import app.theme.typography as defaultTypography

/**
 * Falls back to the light palette when no ballyTheme provider is above the caller in the composition.
 */
val localColors = compositionLocalOf { ThemeColors.lightColors }

@Composable
fun ballyTheme(
    lightColors: ColorPalette = ThemeColors.lightColors,
    darkColors: ColorPalette  = ThemeColors.darkColors,
    typography: Typography    = defaultTypography,
    darkTheme: Boolean        = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    // Only one palette is active at a time; darkTheme selects it and the other is ignored.
    val colors = if (darkTheme) darkColors else lightColors

    // The palette is provided before MaterialTheme so content sees both localColors and the
    // matching materialColors.
    CompositionLocalProvider(
        localColors provides colors
    ) {
        MaterialTheme(
            colors = colors.materialColors,
            content = content,
            typography = typography
        )
    }
}

@ReadOnlyComposable
@Composable
@JvmName("getBallycolors")
fun getBallyColors() : ColorPalette {
    // Reads the nearest provided palette, or the light palette outside ballyTheme.
    return localColors.current
}

@ReadOnlyComposable
@Composable
fun ballyColors(): ColorPalette = localColors.current

package com.velnedex.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import defaults.Palettes
import app.theme.ColorPalette
import palette.defaultColors

/**
 * Falls back to defaultColors when no BallyTheme provider is above the caller in the composition.
 */
val localColors = compositionLocalOf { defaultColors }

@Composable
fun BallyTheme(
    lightColors: ColorPalette = Palettes.lightColors,
    darkColors: ColorPalette  = Palettes.darkColors,
    typography: Typography    = Palettes.typography,
    darkTheme: Boolean        = Palettes.darkTheme,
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
fun MaterialTheme.getBallyColors() : ColorPalette {
    // Reads the nearest provided palette, or defaultColors outside BallyTheme.
    return localColors.current
}

/*
 * Defines the app's Compose palette as colors parsed from hex strings, plus helper functions that
 * package those colors into color lists and (fraction, color) stop arrays for gradients.
 * processColors returns exactly two colors, which matches the first and last pair that
 * ComposeBrush.ProcessingAnimation reads.
 */
package com.evlevo.sports.compose

import androidx.compose.ui.graphics.Color

internal object ComposeColor {
    /**
     * Each value is parsed when ComposeColor is first initialized, so one malformed hex string
     * would make that initialization throw.
     */
    val purpleHue1 = with(ColorExtension) { Color.fromHex("#200833") }
    val purpleHue2 = with(ColorExtension) { Color.fromHex("#3E285F") }
    val purpleHue3 = with(ColorExtension) { Color.fromHex("#736A90") }
    val purpleHue4 = with(ColorExtension) { Color.fromHex("#C1BDD0") }
    val purpleHue5 = with(ColorExtension) { Color.fromHex("#E6E5EC") }

    val primary = with(ColorExtension) { Color.fromHex("#EC0000") }
    val secondary = with(ColorExtension) { Color.fromHex("#AF0000") }
    val tertiary = with(ColorExtension) { Color.fromHex("#200833") }
    val tertiaryHue5 = with(ColorExtension) { Color.fromHex("#F2F0F3") }

    val ballyBlack = with(ColorExtension) { Color.fromHex("#434344") }
    val textFieldHint = with(ColorExtension) { Color.fromHex("#9e9e9e") }
    val infoLight = with(ColorExtension) { Color.fromHex("#BCF0F8") }

    fun processColors(): List<Color> {
        return listOf(
            primary,
            purpleHue1
        )
    }

    /**
     * The stops keep primary solid for the first half, then blend to secondary from 0.5 to 1.0.
     */
    fun sgpHeaderGradient(): Array<Pair<Float, Color>> {
        return arrayOf(
            0.0f to primary,
            0.5f to primary,
            1.0f to secondary
        )
    }

    /**
     * Uses the same stop layout as above: solid purpleHue2 up to the midpoint, then a blend to
     * tertiary.
     */
    fun sgpBuilderHeaderGradient(): Array<Pair<Float, Color>> {
        return arrayOf(
            0.0f to purpleHue2,
            0.5f to purpleHue2,
            1.0f to tertiary
        )
    }

    fun fixtureViewGradient(): List<Color> {
        return listOf(
            Color.White,
            purpleHue5
        )
    }

    /**
     * Opaque at both ends with a 30% alpha dip in the middle, which gives a lighter band in the
     * gradient's center; the grey and red variants below repeat this pattern.
     */
    fun whiteSkeletonGradient(): List<Color> {
        return listOf(
            Color.White.copy(alpha = 1.0f),
            Color.White.copy(alpha = 0.3f),
            Color.White.copy(alpha = 1.0f)
        )
    }

    fun greySkeletonGradient(): List<Color> {
        return listOf(
            tertiaryHue5.copy(alpha = 1.0f),
            tertiaryHue5.copy(alpha = 0.3f),
            tertiaryHue5.copy(alpha = 1.0f)
        )
    }

    fun redSkeletonGradient(): List<Color> {
        return listOf(
            secondary.copy(alpha = 1.0f),
            secondary.copy(alpha = 0.3f),
            secondary.copy(alpha = 1.0f)
        )
    }

}

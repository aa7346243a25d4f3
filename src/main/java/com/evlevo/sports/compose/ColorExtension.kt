/*
 * Adds a Color.fromHex factory that parses a hex string with android.graphics.Color.parseColor,
 * which throws on malformed input.
 */
package com.evlevo.sports.compose

import androidx.compose.ui.graphics.Color

internal object ColorExtension {
    fun Color.Companion.fromHex(hexValue: String): Color {
        return Color(android.graphics.Color.parseColor(hexValue))
    }
}

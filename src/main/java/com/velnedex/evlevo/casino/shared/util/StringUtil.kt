/*
 * Lowercases each space-separated word in the default locale and titlecases its first character,
 * so "hELLO  wORLD" becomes "Hello  World" with both spaces kept.
 */
package com.velnedex.evlevo.casino.shared.util

import java.util.Locale

fun String.capitalizeEach(): String {
    return split(" ").joinToString(" ") { word ->
        val lowercasedWord = word.lowercase(Locale.getDefault())
        lowercasedWord.replaceFirstChar { it.titlecase() }
    }
}

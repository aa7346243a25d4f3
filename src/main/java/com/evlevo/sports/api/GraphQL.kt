/*
 * Builds Query objects from a query text, read either from a bundled asset file or from a string.
 * Newlines are stripped first, and only the string path substitutes $name placeholders from a map.
 */
package com.evlevo.sports.api

import android.content.Context
import java.util.regex.Pattern

class GraphQL(val context: Context) {
    fun queryFromFile(filename: String, variables: Variables = Variables()): Query {
        val inputStream = context.assets.open("graphql/queries/${filename}.graphql")
        val query = inputStream.bufferedReader().readText().replace("\\n".toRegex(), "")
        return Query(query, variables)
    }

    fun queryFromString(
        query: String,
        replacements: Map<String, String>,
        variables: Variables = Variables()
    ): Query {
        val query = query
            .replacePlaceholders(replacements)
            .replace("\\n".toRegex(), "")

        return Query(query, variables)
    }

    private fun String.replacePlaceholders(replacements: Map<String, String>): String {
        // Matches a dollar sign and the shortest run up to a word boundary, so in "$sport {" group
        // 1 is "sport".
        val pattern = Pattern.compile("\\$(.+?)\\b")
        val matcher = pattern.matcher(this)

        return buildString {
            var lastEnd = 0

            while (matcher.find()) {
                val replacement = replacements[matcher.group(1) ?: ""]

                append(this@replacePlaceholders, lastEnd, matcher.start())
                // A name with no entry in the map is kept as written, dollar sign included.
                if (replacement == null) append(matcher.group(0))
                else append(replacement)

                lastEnd = matcher.end()
            }

            // Copies the text after the last match, or the whole string when nothing matched.
            append(this@replacePlaceholders, lastEnd, this@replacePlaceholders.length)
        }
    }
}

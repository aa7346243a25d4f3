package app.packages

/**
 * Returns false for an empty list; otherwise true as soon as any pattern is found in the string.
 */
fun String.matchesAny(list: List<String>): Boolean {
    return list.any { pattern ->
        Regex(pattern).containsMatchIn(this)
    }
}

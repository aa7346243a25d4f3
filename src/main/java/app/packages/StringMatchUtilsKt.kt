package app.packages

/**
 * Returns false for an empty list; otherwise true as soon as any pattern matches.
 */
fun String.matchesAny(list: List<String>): Boolean {
    return list.any { pattern ->
        this.e(pattern)
    }
}

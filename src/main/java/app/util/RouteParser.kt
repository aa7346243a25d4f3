package app.util

/**
 * Reads the name a route pattern captures from a path.
 */
object RouteParser {

    /**
     * Returns the first capture group of the first match, or an empty string when there is no
     * match or no group.
     */
    fun extractFirstGroup(path: String, regex: Regex): String {
        return regex.find(path)?.run {
            groups
                .takeIf { it.size > 1 }
                ?.get(1)?.value
        }.orEmpty()
    }
}

package urls

/**
 * Joins a base URL and a path with exactly one slash between them.
 */
fun buildUrl(baseUrl: String, path: String): String =
    baseUrl.trimEnd('/') + "/" + path.trimStart('/')

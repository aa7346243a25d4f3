/*
 * Stand-in for the config API of the sports browsing part: the site config, the view config of
 * each screen (v2/view/<screen>, with the sportId the request names in place of {{sportId}}) and
 * the config of each sport (v2/sport/<id>/), served from the data files named after them.
 */
package backend

object BrowseParts {
    private const val CONFIG = "api/velderio/velderio-config-api/v2/"

    val install: (Backend) -> Unit = { backend ->
        fun serve(path: String, sportId: String? = null) =
            backend.text(path)?.let { Backend.json(it.replace("{{sportId}}", sportId.orEmpty())) } ?: Backend.notFound(path)
        backend.route("GET", CONFIG + "site") { serve(CONFIG + "site.json") }
        for (kind in listOf("view", "sport")) {
            backend.route("GET", CONFIG + kind) { request ->
                val id = request.requestUrl!!.pathSegments.dropWhile { it != kind }.drop(1).firstOrNull { it.isNotEmpty() }
                serve("$CONFIG$kind/$id.json", request.requestUrl!!.queryParameter("sportId"))
            }
        }
    }
}

/*
 * Stand-in for the config API of the sports browsing part: the site config, the view config of
 * each screen (v2/view/<screen>, with the sportId the request names in place of {{sportId}}) and
 * the config of each sport (v2/sport/<id>/), served from the data files named after them.
 * Also the streaming catalogue: a signed-in member asking for a fixture's stream from one provider,
 * with the provider's match id, gets the address of the video that streaming/streams.json names for
 * them (a small file the stand-in serves).
 */
package backend

object BrowseParts {
    private const val CONFIG = "api/velderio/velderio-config-api/v2/"
    private const val STREAMS = "api/velderio/streaming-catalogue-api/fixture/"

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
        backend.route("*", STREAMS) { request ->
            NetParts.session(request) ?: return@route Backend.json("""{"error":"not signed in"}""", 401)
            val (fixtureId, providerId) = request.requestUrl!!.pathSegments.dropWhile { it != "fixture" }.let { it[1] to it[3] }
            val matchId = com.google.gson.JsonParser.parseString(request.body.readUtf8()).asJsonObject["metadata"].asJsonObject["matchId"].asString
            val stream = backend.json("streaming/streams.json")!!.asJsonObject[fixtureId]?.asJsonObject?.get(providerId)?.asJsonObject
            if (stream == null || stream["matchId"].asString != matchId) return@route Backend.notFound(request.path.orEmpty())
            Backend.json("""{"url":${Backend.quote(backend.url(stream["file"].asString))}}""")
        }
    }
}

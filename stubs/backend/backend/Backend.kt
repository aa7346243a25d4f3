/*
 * Stand-in for the app's remote servers (content CDN, state CDN, platform APIs), for runs under
 * Robolectric: one okhttp3 MockWebServer on loopback.
 *
 * - GET requests with no route are answered from the data files in stubs/backend-data (class path
 *   `backend/<path>`), after a test's put/remove, with {{backend}}, {{host}} and {{port}} filled in
 *   with this server's own address; an image with no data file of its own (png, jpg, svg...) gets
 *   the one plain placeholder image, placeholder.png.
 * - Computed endpoints (log-in, wallet, bets...) are added by parts: functions (Backend) -> Unit,
 *   each in its own file, that call route(...). Parts.ALL lists them.
 * - A test changes what is served with put/remove, or makes the servers unreachable with stop().
 */
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Backend(parts: List<(Backend) -> Unit> = Parts.ALL) {

    private class Route(val method: String, val prefix: String, val handler: (RecordedRequest) -> MockResponse)

    private val server = MockWebServer()
    private val routes = CopyOnWriteArrayList<Route>()
    private val aliases = CopyOnWriteArrayList<Pair<Regex, String>>()
    private val overrides = ConcurrentHashMap<String, ByteArray>()
    private val removed = ConcurrentHashMap.newKeySet<String>()

    /** Every request served, as "METHOD path?query", oldest first. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    init {
        // The state CDN of each state (states-v2.json staticAssets) is {{backend}}/states/<key>:
        // a file kept under states/<key>/ wins, otherwise the shared file is served.
        alias("states/[^/]+/(.+)", "$1")
        // The version file is read as {base}{environmentName}nps-versions.json.
        alias(".+nps-versions\\.json", "nps-versions.json")
        // The rewards-hub config is named after the brand: one file serves any name.
        alias("configs/android/[a-z]+-reward-hub\\.json", "configs/android/reward-hub.json")
        parts.forEach { it(this) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
    }

    // region server

    /** Starts on [port] (0: any free port; a fixed one for a server whose address is a setting). */
    fun start(port: Int = 0): Backend = apply { server.start(InetAddress.getByName(HOST), port) }

    /**
     * Shuts the server down: every base URL that points here becomes unreachable. A socket the app
     * still holds open can keep one serving thread past the server's 5-second wait; the port is closed
     * by then, so that wait giving up is not an error.
     */
    fun stop() {
        try {
            server.shutdown()
        } catch (e: java.io.IOException) {
            if (e.message != "Gave up waiting for queue to shut down") throw e
        }
    }

    val port: Int get() = server.port

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:40123/ */
    val baseUrl: String get() = "http://$HOST:$port/"

    fun url(path: String): String = baseUrl + normalize(path)

    // endregion

    // region routes

    /**
     * Answers [method] requests ("GET", "POST"... or "*") whose path starts with [pathPrefix]
     * (leading slash optional). The longest matching prefix wins; a route wins over a data file.
     */
    fun route(method: String, pathPrefix: String, handler: (RecordedRequest) -> MockResponse) {
        routes += Route(method.uppercase(), normalize(pathPrefix), handler)
    }

    /** A data path that matches [pattern] (whole path) is also looked up as [replacement] ($1...). */
    fun alias(pattern: String, replacement: String) {
        aliases += Regex(pattern) to replacement
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val path = normalize(url?.encodedPath ?: request.path.orEmpty().substringBefore('?'))
        val method = request.method.orEmpty().uppercase()
        requests += "$method $path" + (url?.encodedQuery?.let { "?$it" } ?: "")
        val route = routes
            .filter { (it.method == "*" || it.method == method) && matches(path, it.prefix) }
            .maxByOrNull { it.prefix.length }
        return try {
            when {
                route != null -> route.handler(request)
                method == "GET" || method == "HEAD" -> file(path) ?: image(path) ?: notFound(path)
                else -> notFound(path)
            }
        } catch (e: Exception) {
            json("""{"error":${quote(e.toString())}}""", 500)
        }
    }

    /** An image with no data file of its own: the one plain placeholder image (the art is not kept here). */
    private fun image(path: String): MockResponse? =
        if (path !in removed && path.substringAfterLast('.', "").lowercase() in IMAGES) file(PLACEHOLDER) else null

    /** "api/login" matches "api/login" and "api/login/verify-answers", not "api/loginx". */
    private fun matches(path: String, prefix: String) =
        prefix.isEmpty() || path == prefix.trimEnd('/') || path.startsWith(prefix.trimEnd('/') + "/")

    // endregion

    // region data

    /** Serves [json] at [path] from now on, in place of the data file. */
    fun put(path: String, json: String) {
        val p = normalize(path)
        removed -= p
        overrides[p] = json.toByteArray()
    }

    fun put(path: String, json: JsonElement) = put(path, json.toString())

    /** Makes [path] answer 404 from now on. */
    fun remove(path: String) {
        val p = normalize(path)
        overrides -= p
        removed += p
    }

    /** Drops every put/remove: the data files are served again. */
    fun reset() {
        overrides.clear()
        removed.clear()
    }

    /** The text served at [path] (after aliases and placeholders), or null. */
    fun text(path: String): String? = bytes(normalize(path))?.let { fill(String(it, Charsets.UTF_8)) }

    /** The JSON served at [path], parsed; change it and put it back to change one field. */
    fun json(path: String): JsonElement? = text(path)?.let { JsonParser.parseString(it) }

    private fun file(path: String): MockResponse? {
        val data = bytes(path) ?: return null
        val ext = path.substringAfterLast('.', "").lowercase()
        val type = TYPES[ext] ?: "application/octet-stream"
        val response = MockResponse().setHeader("Content-Type", type)
        return if (ext in TEXT) response.setBody(fill(String(data, Charsets.UTF_8))) else response.setBody(Buffer().write(data))
    }

    /** The data at [path], else at what an alias makes of it (aliases chain, a few steps deep). */
    private fun bytes(path: String, depth: Int = 0): ByteArray? {
        lookup(path)?.let { return it }
        if (depth < 4) for ((regex, replacement) in aliases) {
            if (regex.matches(path)) {
                val target = regex.replace(path, replacement)
                if (target != path) bytes(target, depth + 1)?.let { return it }
            }
        }
        return null
    }

    private fun lookup(path: String): ByteArray? {
        if (path.isEmpty() || path in removed) return null
        overrides[path]?.let { return it }
        if (path.split('/').any { it == ".." }) return null
        return Backend::class.java.classLoader.getResourceAsStream("backend/$path")?.use { it.readBytes() }
    }

    private fun fill(text: String) = text
        .replace("{{backend}}", "http://$HOST:$port")
        .replace("{{host}}", HOST)
        .replace("{{port}}", port.toString())

    // endregion

    companion object {
        const val HOST = "127.0.0.1"

        private val TYPES = mapOf(
            "json" to "application/json; charset=utf-8",
            "html" to "text/html; charset=utf-8",
            "txt" to "text/plain; charset=utf-8",
            "xml" to "application/xml; charset=utf-8",
            "svg" to "image/svg+xml",
            "png" to "image/png",
            "jpg" to "image/jpeg",
        )
        private val TEXT = setOf("json", "html", "txt", "xml", "svg")
        private val IMAGES = setOf("png", "jpg", "jpeg", "svg", "webp", "gif")
        private const val PLACEHOLDER = "placeholder.png"

        /** Path without leading slashes and with repeated slashes collapsed ("//api/x" → "api/x"). */
        fun normalize(path: String): String = path.replace(Regex("/{2,}"), "/").trimStart('/')

        /** A JSON answer for route handlers. */
        fun json(body: String, code: Int = 200): MockResponse =
            MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)

        fun notFound(path: String): MockResponse = json("""{"error":"not found","path":${quote(path)}}""", 404)

        fun quote(s: String): String = com.google.gson.JsonPrimitive(s).toString()
    }
}

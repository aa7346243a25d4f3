/*
 * Stand-in for the sportsbook platform's catalogue API (velderio-catalogue-api): the GraphQL
 * endpoint (sports, regions, competitions, fixtures with their markets, single markets) and the
 * subscriptions WebSocket that pushes fixture, market and score changes to the sockets that
 * subscribed to them.
 *
 * The catalogue is `catalogue/sports.json` (read at the first request, then kept and changed in
 * memory): fixtures name their sport, region and competition by id and are answered with those
 * objects in place. A test changes the catalogue with [Catalogue.setOdds], [Catalogue.updateFixture]
 * or [Catalogue.updateScore]; each change is pushed to the subscribed sockets and answered by later
 * queries.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToLong

object SportsParts {
    const val GRAPHQL = "api/velderio/velderio-catalogue-api/graphql"
    const val SUBSCRIPTIONS = "api/velderio/velderio-catalogue-api/subscriptions"

    val install: (Backend) -> Unit = { backend -> Catalogue(backend).also { catalogues[backend] = it }.install() }

    private val catalogues = WeakHashMap<Backend, Catalogue>()

    /** The catalogue of [backend]: its data and its subscribed sockets. */
    fun of(backend: Backend): Catalogue = catalogues.getValue(backend)
}

class Catalogue(private val backend: Backend) {

    /** One socket's subscription: "fixture", "market" or "score", and the ids it names. */
    private class Subscription(val socket: WebSocket, val kind: String, val ids: Set<String>)

    private val subscriptions = CopyOnWriteArrayList<Subscription>()
    private var loaded: JsonObject? = null

    /** Every subscription message received, oldest first. */
    val subscribed: MutableList<String> = CopyOnWriteArrayList()

    fun install() {
        backend.route("POST", SportsParts.GRAPHQL) { query(it) }
        backend.route("GET", SportsParts.SUBSCRIPTIONS) { MockResponse().withWebSocketUpgrade(listener) }
    }

    @Synchronized
    private fun data(): JsonObject = loaded ?: (backend.json(DATA)?.asJsonObject ?: error("no $DATA")).also { loaded = it }

    private fun list(name: String): List<JsonObject> = data().getAsJsonArray(name).map { it.asJsonObject }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun byId(name: String, id: String?): JsonObject? = list(name).firstOrNull { it.str("id") == id }

    // region GraphQL

    private fun query(request: RecordedRequest): MockResponse {
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val text = body.get("query").asString
        val variables = body.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        // The operation's selection set starts at the first brace; its first field is the root.
        val root = Regex("""^\s*(\w+)\s*(\(([^)]*)\))?""").find(text.substringAfter('{'))
            ?: return Backend.json(graphQLError("no field in the query"), 400)
        val field = root.groupValues[1]
        val args = arguments(root.groupValues[3], variables)
        val answer: JsonElement = when (field) {
            "sports" -> array(list("sports").sortedBy { it.get("rank").asInt })
            "sport" -> byId("sports", args.str("sportId")) ?: JsonNull.INSTANCE
            "regions" -> array(list("regions").filter { it.str("sportId") == args.str("sportId") })
            "region" -> byId("regions", args.str("regionId")) ?: JsonNull.INSTANCE
            "competitions" -> {
                val filter = args.get("competitionsQueryFilter")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                array(list("competitions").filter { c ->
                    listOf("sportId", "regionId").all { key -> filter.str(key) == null || filter.str(key) == c.str(key) }
                })
            }
            "competition" -> byId("competitions", args.str("competitionId")) ?: JsonNull.INSTANCE
            "fixture" -> byId("fixtures", args.str("fixtureId"))?.let { fixture(it, null) } ?: JsonNull.INSTANCE
            "fixturesV2" -> fixtures(args)
            "market" -> list("fixtures").flatMap { markets(it) }.firstOrNull { it.str("id") == args.str("marketId") } ?: JsonNull.INSTANCE
            else -> return Backend.json(graphQLError("unknown field $field"), 400)
        }
        return Backend.json(JsonObject().apply { add("data", JsonObject().apply { add(field, answer) }) }.toString())
    }

    private fun graphQLError(message: String) = JsonObject().apply {
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }.toString()

    /** "name: $variable" and "name: \"literal\"" pairs of a field's arguments. */
    private fun arguments(text: String, variables: JsonObject): JsonObject = JsonObject().apply {
        Regex("""(\w+)\s*:\s*(\$\w+|"[^"]*"|[\w.-]+)""").findAll(text).forEach { m ->
            val value = m.groupValues[2]
            add(m.groupValues[1], when {
                value.startsWith("$") -> variables.get(value.drop(1)) ?: JsonNull.INSTANCE
                else -> JsonParser.parseString(value)
            })
        }
    }

    private fun fixtures(args: JsonObject): JsonArray {
        val filter = args.get("fixtureFilter")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val statuses = filter.getAsJsonArray("statuses")?.map { it.asString }.orEmpty()
        val marketsFilter = args.get("marketsFilter")?.takeIf { it.isJsonObject }?.asJsonObject
        return array(list("fixtures").filter { f ->
            listOf("sportId", "regionId", "competitionId").all { key -> filter.str(key) == null || filter.str(key) == f.str(key) } &&
                (statuses.isEmpty() || f.str("status") in statuses)
        }.sortedBy { it.str("startDateTime") }.map { fixture(it, marketsFilter) })
    }

    /** The fixture as the API answers it: sport, region and competition in place of their ids. */
    private fun fixture(f: JsonObject, marketsFilter: JsonObject?): JsonObject = f.deepCopy().apply {
        add("sport", byId("sports", remove("sportId")?.asString) ?: JsonNull.INSTANCE)
        add("region", byId("regions", remove("regionId")?.asString) ?: JsonNull.INSTANCE)
        add("competition", byId("competitions", remove("competitionId")?.asString) ?: JsonNull.INSTANCE)
        val typeIds = marketsFilter?.getAsJsonArray("marketTypeIds")?.map { it.asString }.orEmpty()
        val groupIds = marketsFilter?.getAsJsonArray("groupIds")?.map { it.asString }.orEmpty()
        add("markets", array(getAsJsonArray("markets").map { it.asJsonObject }.filter { m ->
            (typeIds.isEmpty() || m.str("typeId") in typeIds) && (groupIds.isEmpty() || m.str("groupId") in groupIds)
        }))
    }

    private fun markets(f: JsonObject): List<JsonObject> = f.getAsJsonArray("markets").map { it.asJsonObject }

    private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    // endregion

    // region subscriptions

    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            subscribed += text
            val query = runCatching { JsonParser.parseString(text).asJsonObject.get("query").asString }.getOrNull() ?: return
            // subscription {market(marketSubscriptionFilter: {marketIds: ["m1"]}) {...}} or
            // subscription {fixture(fixtureIds: [1, 2]) {...}}: the kind and the ids in its list.
            val m = Regex("""\{\s*(\w+)\s*\(([^)]*)\)""").find(query) ?: return
            val ids = Regex(""""?([\w-]+)"?""").findAll(m.groupValues[2].substringAfter('[').substringBefore(']'))
                .map { it.groupValues[1] }.toSet()
            subscriptions += Subscription(webSocket, m.groupValues[1], ids)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            subscriptions.removeIf { it.socket === webSocket }
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            subscriptions.removeIf { it.socket === webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            subscriptions.removeIf { it.socket === webSocket }
        }
    }

    /** Sends {"data": {kind: payload}} to every socket subscribed to [kind] of [id]. */
    private fun push(kind: String, id: String, payload: JsonObject) {
        val message = JsonObject().apply { add("data", JsonObject().apply { add(kind, payload) }) }.toString()
        subscriptions.filter { it.kind == kind && id in it.ids }.forEach { it.socket.send(message) }
    }

    /** The sockets now subscribed to [kind] ("fixture", "market", "score") of [id]. */
    fun subscribers(kind: String, id: String): Int = subscriptions.count { it.kind == kind && id in it.ids }

    /** Prices [selectionId] at [decimal] (fraction and moneyline worked out from it) and pushes its market. */
    fun setOdds(selectionId: String, decimal: Double) {
        val (fixture, market) = list("fixtures").flatMap { f -> markets(f).map { f to it } }
            .first { (_, m) -> m.getAsJsonArray("selections").any { it.asJsonObject.str("id") == selectionId } }
        synchronized(this) {
            market.getAsJsonArray("selections").map { it.asJsonObject }.first { it.str("id") == selectionId }
                .add("odds", odds(decimal))
        }
        push("market", market.str("id")!!, market.deepCopy().apply { addProperty("fixtureId", fixture.str("id")!!.toLong()) })
    }

    /** Changes fixture [fixtureId] with [change] and pushes its subscription fields. */
    fun updateFixture(fixtureId: String, change: (JsonObject) -> Unit) {
        val fixture = byId("fixtures", fixtureId) ?: error("no fixture $fixtureId")
        synchronized(this) { change(fixture) }
        push("fixture", fixtureId, JsonObject().apply {
            addProperty("id", fixtureId.toLong())
            for (name in listOf("fixtureName", "startDateTime", "currentEventTime", "status", "lastStatusUpdateTime")) {
                add(name, fixture.get(name) ?: JsonNull.INSTANCE)
            }
        })
    }

    /** Changes the score of fixture [fixtureId] with [change] and pushes it. */
    fun updateScore(fixtureId: String, change: (JsonObject) -> Unit) {
        val fixture = byId("fixtures", fixtureId) ?: error("no fixture $fixtureId")
        val score = synchronized(this) {
            val score = fixture.get("score")?.takeIf { it.isJsonObject }?.asJsonObject
                ?: JsonObject().apply { addProperty("fixtureId", fixtureId.toLong()); add("periodScores", JsonArray()) }
            change(score)
            fixture.add("score", score)
            score
        }
        push("score", fixtureId, score.deepCopy().apply { addProperty("__typename", "ScoreByPeriod") })
    }

    private fun odds(decimal: Double) = JsonObject().apply {
        val profit = BigDecimal(decimal - 1).setScale(2, RoundingMode.HALF_UP)
        // The fraction in hundredths, reduced: 0.80 → 4/5, 1.10 → 11/10.
        val numerator = profit.movePointRight(2).toLong()
        val divisor = gcd(numerator, 100)
        addProperty("fraction", "${numerator / divisor}/${100 / divisor}")
        val moneyline = if (decimal >= 2) ((decimal - 1) * 100).roundToLong() else -(100 / (decimal - 1)).roundToLong()
        addProperty("moneyline", if (moneyline > 0) "+$moneyline" else "$moneyline")
        addProperty("decimal", "%.2f".format(java.util.Locale.US, decimal))
    }

    private tailrec fun gcd(a: Long, b: Long): Long = if (b == 0L) a else gcd(b, a % b)

    // endregion

    companion object {
        const val DATA = "catalogue/sports.json"
    }
}

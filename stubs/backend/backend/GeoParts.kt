/*
 * Stand-in for the geolocation-compliance endpoints of the platform API and the session reminder
 * acknowledgement:
 * - GET  api/geolocation/licence: issues a licence (Base64 of {"id","expiresAt"}) valid for
 *   licenceTtlMillis (LICENCE_TTL_MILLIS unless a test changes it), as the client stand-in
 *   (stubs/main/com/velvetec/client) reads it.
 * - POST api/geolocation/geolocate {"geopacket"}: decodes the packet the client stand-in wrote,
 *   checks its licence was issued here and is still valid, then places its coordinate in the state
 *   polygons of states_polygon.json: VALID with a time-to-live, or INVALID with failure reasons.
 * - POST api/excite/v2/session-reminder-api/v1/sessionremindersessions/acknowledge {"action"}:
 *   records the acknowledgement.
 * states_polygon.json is served under any path prefix (the app reads it below its venture path).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object GeoParts {
    const val LICENCE_TTL_MILLIS = 10 * 60 * 1000L
    const val LOCATION_TTL_MILLIS = 5 * 60 * 1000L
    /** A fix less precise than this (metres) is not enough to place the device. */
    const val MAX_ACCURACY_METRES = 1000.0

    /** How long the licences issued from now on stay valid; a test sets it to issue expired ones. */
    @Volatile
    var licenceTtlMillis = LICENCE_TTL_MILLIS

    /** Licences issued, by id, with their end of validity. */
    val licences = ConcurrentHashMap<String, Long>()

    /** Session reminder acknowledgements, oldest first: (action, time). */
    val reminderAcks: MutableList<Pair<String, Long>> = CopyOnWriteArrayList()

    val install: (Backend) -> Unit = { backend ->
        backend.alias(".+/states_polygon\\.json", "states_polygon.json")

        backend.route("GET", "api/geolocation/licence") {
            val id = UUID.randomUUID().toString()
            val expiresAt = System.currentTimeMillis() + licenceTtlMillis
            licences[id] = expiresAt
            val payload = JsonObject().apply {
                addProperty("id", id)
                addProperty("expiresAt", expiresAt)
            }
            val licence = Base64.getEncoder().encodeToString(payload.toString().toByteArray())
            Backend.json("""{"licence":${Backend.quote(licence)},"timeToLive":${licenceTtlMillis.coerceAtLeast(0)}}""")
        }

        backend.route("POST", "api/geolocation/geolocate") { request ->
            val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
            val packet = JsonParser.parseString(
                String(Base64.getDecoder().decode(body.get("geopacket").asString))
            ).asJsonObject
            val reasons = failures(backend, packet)
            if (reasons.isEmpty()) {
                Backend.json("""{"status":"VALID","timeToLive":$LOCATION_TTL_MILLIS,"failureReasons":[]}""")
            } else {
                val list = JsonArray().apply {
                    reasons.forEach { (key, description) ->
                        add(JsonObject().apply {
                            addProperty("key", key)
                            add("values", JsonObject().apply {
                                addProperty("description", description)
                                addProperty("type", "geolocation")
                            })
                        })
                    }
                }
                Backend.json("""{"status":"INVALID","timeToLive":null,"failureReasons":$list}""")
            }
        }

        backend.route("POST", "api/excite/v2/session-reminder-api/v1/sessionremindersessions/acknowledge") { request ->
            val action = JsonParser.parseString(request.body.readUtf8()).asJsonObject.get("action")?.asString
            if (action.isNullOrBlank()) {
                Backend.json("""{"error":"action missing"}""", 400)
            } else {
                val now = System.currentTimeMillis()
                reminderAcks += action to now
                Backend.json("""{"action":${Backend.quote(action)},"acknowledged":true,"acknowledgedAt":$now}""")
            }
        }
    }

    /** Why the packet does not place the device in a supported state; empty when it does. */
    private fun failures(backend: Backend, packet: JsonObject): List<Pair<String, String>> {
        val licence = packet.get("licence")?.takeIf { !it.isJsonNull }?.asString
            ?: return listOf("unknown" to "no licence")
        val id = runCatching {
            JsonParser.parseString(String(Base64.getDecoder().decode(licence))).asJsonObject.get("id").asString
        }.getOrNull()
        val expiresAt = id?.let { licences[it] } ?: return listOf("unknown" to "licence not issued here")
        if (expiresAt < System.currentTimeMillis()) return listOf("unknown" to "licence expired")
        if (packet.get("mock")?.asBoolean == true) return listOf("blocked.software" to "mock location")
        if (packet.get("accuracy").asDouble > MAX_ACCURACY_METRES) {
            return listOf("source.accuracy" to "accuracy ${packet.get("accuracy").asDouble} m")
        }
        val longitude = packet.get("longitude").asDouble
        val latitude = packet.get("latitude").asDouble
        val states = backend.json("states_polygon.json")?.asJsonObject?.getAsJsonArray("states") ?: JsonArray()
        val inside = states.any { state ->
            val ring = state.asJsonObject.getAsJsonArray("coordinates")?.firstOrNull()?.asJsonArray ?: return@any false
            contains(ring.map { it.asJsonArray[0].asDouble to it.asJsonArray[1].asDouble }, longitude, latitude)
        }
        return if (inside) emptyList() else listOf("outside.boundary" to "($latitude, $longitude) is in no supported state")
    }

    /** Even-odd ray cast over the ring of (longitude, latitude) points. */
    private fun contains(ring: List<Pair<Double, Double>>, longitude: Double, latitude: Double): Boolean {
        var inside = false
        var previous = ring.size - 1
        for (current in ring.indices) {
            val (x1, y1) = ring[current]
            val (x2, y2) = ring[previous]
            if ((y1 > latitude) != (y2 > latitude) && longitude < (x2 - x1) * (latitude - y1) / (y2 - y1) + x1) {
                inside = !inside
            }
            previous = current
        }
        return inside
    }
}

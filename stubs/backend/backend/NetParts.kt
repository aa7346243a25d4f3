/*
 * Stand-in for the platform API endpoints of the network part:
 * - GET api/servertime: the server's clock now, as the app's ServerTimeEnvelope reads it
 *   (local timestamp with its zone, and the UTC timestamp, in milliseconds).
 */
package backend

import com.google.gson.JsonObject
import java.util.TimeZone

object NetParts {
    val install: (Backend) -> Unit = { backend ->
        backend.route("GET", "api/servertime") {
            val now = System.currentTimeMillis()
            val zone = TimeZone.getDefault()
            val body = JsonObject().apply {
                addProperty("shortName", zone.getDisplayName(zone.inDaylightTime(java.util.Date(now)), TimeZone.SHORT))
                addProperty("timeStamp", now + zone.getOffset(now))
                addProperty("timeZone", zone.id)
                addProperty("utcTimeStamp", now)
            }
            Backend.json(body.toString())
        }
    }
}

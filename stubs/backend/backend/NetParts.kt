/*
 * Stand-in for the platform API endpoints of the network part:
 * - GET api/servertime: the server's clock now, as the app's ServerTimeEnvelope reads it
 *   (local timestamp with its zone, and the UTC timestamp, in milliseconds).
 * - Member sessions: a log-in opens one (openSession, its token is the member's
 *   thirdPartyGamingToken, which the app sends back as the client-authtoken header); a second
 *   log-in of the same member ends the first (a concurrent-session logout, told to the chat
 *   server's listeners).
 * - GET keepalive: renews the caller's session; 401 once it has ended.
 * - GET api/logout: ends the caller's session.
 * - GET api/member: the caller's member record (accounts.json).
 * - GET api/core-platform/wallet-api/v2/wallets/<memberId>: the member's balances (accounts.json),
 *   only to that member's session.
 * - GET api/chat/security-token: a chat token for the caller's member, as an XML document; the
 *   chat server (XmppServer) takes it as the log-in password.
 * - GET tracking/: the acquisition (income access) pixel; 200 when the event, merchant and client
 *   database are named, 400 otherwise.
 * - The push-campaign servers named in the app's settings (campaign/, campaign-tracking/): device
 *   registration (answers "Success") and link tracking hits.
 */
package backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

object NetParts {
    class Session(val token: String, val memberId: Int, val loginId: Int) {
        @Volatile var lastSeen: Long = System.currentTimeMillis()
        val keepAlives = AtomicInteger()
    }

    /** Open sessions by token. */
    val sessions = ConcurrentHashMap<String, Session>()

    /** Chat tokens handed out, with the member each was made for. */
    val chatTokens = ConcurrentHashMap<String, Int>()

    /** Told of each session a later log-in of the same member ended. */
    val concurrentLogouts = CopyOnWriteArrayList<(Session) -> Unit>()

    private val logins = AtomicInteger(5000)

    /** Opens a session for [memberId]; the member's sessions opened before end as concurrent. */
    fun openSession(memberId: Int): Session {
        val ended = sessions.values.filter { it.memberId == memberId }
        ended.forEach { sessions.remove(it.token) }
        val session = Session(UUID.randomUUID().toString(), memberId, logins.incrementAndGet())
        sessions[session.token] = session
        ended.forEach { old -> concurrentLogouts.forEach { it(old) } }
        return session
    }

    fun session(request: RecordedRequest): Session? = request.getHeader("client-authtoken")?.let { sessions[it] }

    /** The member record kept in accounts.json, or null. */
    fun member(backend: Backend, memberId: Int): JsonObject? =
        backend.json("accounts.json")?.asJsonArray?.map { it.asJsonObject }
            ?.firstOrNull { it["memberId"].asInt == memberId }

    private fun expired() = Backend.json("""{"error":["session expired"],"code":401}""", 401)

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
        backend.route("GET", "keepalive") { request ->
            val session = session(request) ?: return@route expired()
            session.lastSeen = System.currentTimeMillis()
            session.keepAlives.incrementAndGet()
            Backend.json("{}")
        }
        backend.route("GET", "api/logout") { request ->
            session(request)?.let { sessions.remove(it.token) }
            Backend.json("{}")
        }
        backend.route("GET", "api/member") { request ->
            val session = session(request) ?: return@route expired()
            val member = member(backend, session.memberId) ?: return@route Backend.notFound("api/member")
            val body = JsonObject().apply {
                addProperty("memberId", session.memberId)
                addProperty("loginId", session.loginId)
                addProperty("thirdPartyGamingToken", session.token)
                listOf("username", "emailVerified", "points", "lastLoggedInMillis").forEach { key ->
                    member[key]?.let { add(key, it) }
                }
            }
            Backend.json(body.toString())
        }
        backend.route("GET", "api/core-platform/wallet-api/v2/wallets") { request ->
            val session = session(request) ?: return@route expired()
            val memberId = request.requestUrl!!.pathSegments.last().toIntOrNull()
            if (memberId != session.memberId) return@route Backend.json("""{"error":"not your wallet"}""", 403)
            val member = member(backend, session.memberId) ?: return@route Backend.notFound("wallet")
            Backend.json("""{"walletId":${session.memberId},"balances":${member["balances"]}}""")
        }
        backend.route("GET", "api/chat/security-token") { request ->
            val session = session(request) ?: return@route expired()
            val token = UUID.randomUUID().toString().replace("-", "")
            chatTokens[token] = session.memberId
            MockResponse().setHeader("Content-Type", "application/xml; charset=utf-8")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n$token")
        }
        backend.route("GET", "tracking") { request ->
            val url = request.requestUrl!!
            val named = listOf("EventID", "MerchantID", "clientdb").all { !url.queryParameter(it).isNullOrBlank() }
            MockResponse().setResponseCode(if (named) 200 else 400)
        }
        backend.route("POST", "campaign/nms/mobile/1/registerAndroid.jssp") { request ->
            val form = request.body.readUtf8().split('&').associate {
                it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            val missing = listOf("registrationToken", "mobileAppUuid").filter { form[it].isNullOrBlank() }
            MockResponse().setHeader("Content-Type", "text/plain")
                .setBody(if (missing.isEmpty()) "Success" else "Error=${missing.size}")
        }
        backend.route("GET", "campaign-tracking/r") { request ->
            // id=h<message id in hex>,<delivery id>,<1 received | 2 opened>
            val parts = request.requestUrl?.queryParameter("id")?.split(',').orEmpty()
            if (parts.size == 3 && parts[0].startsWith("h")) MockResponse().setResponseCode(200)
            else MockResponse().setResponseCode(400)
        }
    }
}

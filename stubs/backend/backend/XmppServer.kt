/*
 * Stand-in for the chat server the app keeps its real-time connection to: XMPP over a secure
 * WebSocket (RFC 7395 framing) at wss://<chatUrl>:<chatPort>/ws, on loopback. It takes the app's
 * log-in (SASL PLAIN: the member id, and "<VENTURE>site</VENTURE>" followed by a chat token that
 * NetParts' api/chat/security-token handed out for that member), binds a resource, and delivers
 * event messages to the members whose connection sent its presence: deliver(...) for any message
 * type, and a ConcurrentLogoutEvent on its own when a later log-in ends a member's session.
 *
 * Its certificate is made here; the JVM's trust store setting is pointed at a store holding it,
 * so clients built after the server started trust it.
 */
package backend

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class XmppServer {
    private class Client(val socket: WebSocket) {
        var memberId: Int? = null
        var authenticated = false
        var available = false
    }

    private val server = MockWebServer()
    private val clients = ConcurrentHashMap.newKeySet<Client>()

    /** Each frame the app sent, oldest first. */
    val received: MutableList<String> = CopyOnWriteArrayList()

    private val onConcurrentLogout: (NetParts.Session) -> Unit = { ended ->
        deliver(ended.memberId, "ConcurrentLogoutEvent", mapOf("loginId" to ended.loginId.toString()))
    }

    fun start(): XmppServer = apply {
        val certificate = certificate()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest): MockResponse =
                if (request.path == "/ws") MockResponse().setHeader("Sec-WebSocket-Protocol", "xmpp").withWebSocketUpgrade(listener)
                else MockResponse().setResponseCode(404)
        }
        server.start(InetAddress.getByName(HOST), 0)
        NetParts.concurrentLogouts += onConcurrentLogout
    }

    fun stop() {
        NetParts.concurrentLogouts -= onConcurrentLogout
        server.shutdown()
    }

    val host: String get() = HOST
    val port: Int get() = server.port

    /** Members whose connection is logged in and available. */
    fun online(): Set<Int> = clients.filter { it.authenticated && it.available }.mapNotNull { it.memberId }.toSet()

    /**
     * Sends an event message of [type] to each available connection of [memberId], its [params] as
     * param-key/param-value pairs. Returns how many connections it went to.
     */
    fun deliver(memberId: Int, type: String, params: Map<String, String> = emptyMap()): Int {
        val body = params.entries.joinToString("") { (key, value) ->
            "<param><param-key>${escape(key)}</param-key><param-value>${escape(value)}</param-value></param>"
        }
        val targets = clients.filter { it.authenticated && it.available && it.memberId == memberId }
        targets.forEach { client ->
            client.socket.send(
                "<message xmlns=\"jabber:client\" from=\"$HOST\" to=\"$memberId@$HOST\" id=\"${UUID.randomUUID()}\">" +
                    "<event xmlns=\"urn:xmpp:events\"><type>${escape(type)}</type><params>$body</params></event></message>"
            )
        }
        return targets.size
    }

    private val listener = object : WebSocketListener() {
        private val bySocket = ConcurrentHashMap<WebSocket, Client>()

        override fun onOpen(webSocket: WebSocket, response: Response) {
            Client(webSocket).also { bySocket[webSocket] = it; clients += it }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            received += text
            val client = bySocket[webSocket] ?: return
            val frame = text.trim()
            when {
                frame.startsWith("<open") -> {
                    webSocket.send("<open xmlns=\"$FRAMING\" from=\"$HOST\" id=\"${UUID.randomUUID()}\" version=\"1.0\" xml:lang=\"en\"/>")
                    val features = if (client.authenticated) "<bind xmlns=\"$BIND\"/>"
                    else "<mechanisms xmlns=\"$SASL\"><mechanism>PLAIN</mechanism></mechanisms>"
                    webSocket.send("<stream:features xmlns:stream=\"http://etherx.jabber.org/streams\">$features</stream:features>")
                }
                frame.startsWith("<auth") -> {
                    val fields = String(Base64.getDecoder().decode(content(frame).trim()), Charsets.UTF_8).split('\u0000')
                    val user = fields.getOrNull(1).orEmpty()
                    val token = fields.getOrNull(2).orEmpty().substringAfter("</VENTURE>", "")
                    val member = NetParts.chatTokens[token]
                    if (member != null && member.toString() == user) {
                        client.memberId = member
                        client.authenticated = true
                        webSocket.send("<success xmlns=\"$SASL\"/>")
                    } else {
                        webSocket.send("<failure xmlns=\"$SASL\"><not-authorized/></failure>")
                    }
                }
                frame.startsWith("<iq") -> {
                    val id = attribute(frame, "id")
                    val answer = if (frame.contains(BIND) && client.authenticated) {
                        val resource = Regex("<resource>([^<]*)</resource>").find(frame)?.groupValues?.get(1) ?: UUID.randomUUID().toString()
                        "<bind xmlns=\"$BIND\"><jid>${client.memberId}@$HOST/$resource</jid></bind>"
                    } else ""
                    webSocket.send("<iq xmlns=\"jabber:client\" type=\"result\" id=\"$id\">$answer</iq>")
                }
                frame.startsWith("<presence") -> client.available = client.authenticated && attribute(frame, "type").let { it == null || it == "available" }
                frame.startsWith("<close") -> {
                    webSocket.send("<close xmlns=\"$FRAMING\"/>")
                    webSocket.close(1000, null)
                }
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            bySocket.remove(webSocket)?.let { clients -= it }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            bySocket.remove(webSocket)?.let { clients -= it }
        }
    }

    companion object {
        const val HOST = Backend.HOST
        private const val FRAMING = "urn:ietf:params:xml:ns:xmpp-framing"
        private const val SASL = "urn:ietf:params:xml:ns:xmpp-sasl"
        private const val BIND = "urn:ietf:params:xml:ns:xmpp-bind"

        private fun content(element: String) = element.substringAfter('>').substringBeforeLast("</")

        private fun attribute(element: String, name: String): String? =
            Regex("\\s$name=['\"]([^'\"]*)['\"]").find(element.substringBefore('>'))?.groupValues?.get(1)

        private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

        /**
         * One certificate for the whole JVM (kept as PEM in the system properties, which every
         * test's class loader shares), since clients keep the trust they were built with.
         */
        @Synchronized
        private fun certificate(): HeldCertificate {
            System.getProperty(PEM)?.let { return HeldCertificate.decode(it) }
            val certificate = HeldCertificate.Builder().addSubjectAlternativeName(HOST).commonName(HOST).build()
            trust(certificate)
            System.setProperty(PEM, certificate.certificatePem() + certificate.privateKeyPkcs8Pem())
            return certificate
        }

        private const val PEM = "backend.xmpp.certificate"

        /** Points the JVM's default trust store at one holding [certificate]. */
        private fun trust(certificate: HeldCertificate) {
            val store = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("xmpp-stand-in", certificate.certificate)
            }
            val file = File.createTempFile("xmpp-stand-in", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store.store(it, PASSWORD.toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        }

        private const val PASSWORD = "stand-in"
    }
}

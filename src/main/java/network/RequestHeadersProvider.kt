package network

/**
 * Client headers sent with every REST request and with the WebSocket handshake; each set carries
 * its own user agent.
 */
interface RequestHeadersProvider {
    val restUserAgent: String
    val restHeaders: Map<String, String>
    val wssHeaders: Map<String, String>
}

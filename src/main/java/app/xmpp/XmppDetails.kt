/*
 * Holds XMPP chat connection details, defaulting to an empty URL and zeros.
 */
package app.xmpp

data class XmppDetails(
    val chatUrl: String = "",
    val port: Int = 0,
    val loginId: Int = 0
)

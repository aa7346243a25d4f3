package device

/**
 * The path this app's deep links are opened on, reported in the client's user agent.
 */
interface DeeplinkPathProvider {
    val path: String
}

package headers

/**
 * The request headers the host sends, as one serialised string for the game pages.
 */
interface HeadersApi {
    fun getHeaders(): String
}

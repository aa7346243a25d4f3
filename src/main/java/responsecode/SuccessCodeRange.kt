package responsecode

/**
 * The HTTP status codes a request succeeded with.
 */
object SuccessCodeRange {
    val range = 200..299

    operator fun contains(code: Int): Boolean = code in range
}

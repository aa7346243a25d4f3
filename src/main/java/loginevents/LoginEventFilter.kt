package loginevents

/**
 * Tells whether a published event message logs this member out because of a log-in elsewhere.
 */
interface LoginEventFilter {
    fun isConcurrent(event: String): Boolean
}

package timer

/**
 * The session timer's text: time played and the current clock time.
 */
data class RemainingTime(val displayTime: String, val formattedTime: String)

package dfg.model

/**
 * Record class representing played days information
 */
data class DfgDaysPlayed(
    val day: String?,
    val played: Boolean?,
    val today: Boolean?,
    val future: Boolean?
)

/*
 * Summary of the current day, played days and an earned picks count, all nullable.
 */
package dfg.model

data class DfgSummary(
    val currentDay: String?,
    val daysPlayed: List<DfgDaysPlayed>?,
    val mfgEarnedPicks: Int?
)

/*
 * Winner counts for this and last week with a list of WinnerDetails, none nullable.
 */
package dfg.model

data class DfgWinners(
    val wonThisWeek: Int,
    val wonLastWeek: Int,
    val winners: List<WinnerDetails>
)

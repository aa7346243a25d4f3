/*
 * Gson-mapped winners payload: winner list, weekly win counts, previous MFG winners and prize
 * totals, every field nullable.
 */
package dfg.model

import com.google.gson.annotations.SerializedName

data class WinnersDetails(
    @SerializedName("winners") val winners: List<WinnerInfo>?,
    @SerializedName("wonThisWeek") val wonThisWeek: Int?,
    @SerializedName("wonLastWeek") val wonLastWeek: Int?,
    @SerializedName("mfgPreviousWinners") val mfgPreviousWinners: Int?,
    @SerializedName("dfgTotalPrizesThisWeek") val dfgTotalPrizesThisWeek: List<PrizeDetail>?,
    @SerializedName("mfgTotalPrizesLastMonth") val mfgTotalPrizesLastMonth: List<Any>?
)

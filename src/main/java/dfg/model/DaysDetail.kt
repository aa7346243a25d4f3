/*
 * Gson-mapped single day entry; all four flags are nullable, so missing keys read as null.
 */
package dfg.model

import com.google.gson.annotations.SerializedName

data class DaysDetail(
    @SerializedName("day") val day: String?,
    @SerializedName("played") val played: Boolean?,
    @SerializedName("today") val today: Boolean?,
    @SerializedName("future") val future: Boolean?,
)

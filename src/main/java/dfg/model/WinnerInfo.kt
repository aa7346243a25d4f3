/*
 * Gson-mapped winner with screen name, nested PrizeDetail and a Long timestamp, all nullable.
 */
package dfg.model

import com.google.gson.annotations.SerializedName

data class WinnerInfo(
    @SerializedName("screenName") val screenName: String?,
    @SerializedName("prize") val prize: PrizeDetail?,
    @SerializedName("timeStamp") val timeStamp: Long?
)

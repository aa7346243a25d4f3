/*
 * Gson-mapped prize with a type string and an integer amount, both nullable.
 */
package dfg.model

import com.google.gson.annotations.SerializedName

data class PrizeDetail(
    @SerializedName("prizeType") val prizeType: String?,
    @SerializedName("amount") val amount: Int?
)

/*
 * Gson model of one pot in a jackpot payload. Only endDate is declared nullable, so it is the one
 * field the model expects may be missing.
 */
package jackpot

import com.google.gson.annotations.SerializedName

data class Pot(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("endDate")
    val endDate: String?
)

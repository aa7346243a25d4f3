/*
 * Holds a balance reply: status code, float balance and bonus, and an optional error.
 */
package account

import com.google.gson.annotations.SerializedName

data class BalanceEntity(
    @SerializedName("code")
    val code: Int,
    @SerializedName("balance")
    val balance: Float,
    @SerializedName("bonus")
    val bonus: Float,
    @SerializedName("error")
    val error: Throwable?
)

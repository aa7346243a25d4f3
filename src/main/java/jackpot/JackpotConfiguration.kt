/*
 * Gson wrapper whose JSON "data" field holds the jackpot payload.
 */
package jackpot

import com.google.gson.annotations.SerializedName

data class JackpotConfiguration(
    @SerializedName("data")
    val data: JackpotData
)

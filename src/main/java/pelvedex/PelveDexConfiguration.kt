/*
 * Gson model of a gaming token, member id and site name, mapped by JSON key.
 */
package pelvedex

import com.google.gson.annotations.SerializedName

data class PelveDexConfiguration(
    @SerializedName("gamingToken") val gamingToken: String,
    @SerializedName("memberId") val memberId: Int,
    @SerializedName("siteName") val siteName: String
)

/*
 * Carries a Gson-parsed XMPP event about limits and sessions, with every value, amounts and times
 * included, held as nullable text.
 */
package limits

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys stay null, and SerializedName pins each key, so properties can be renamed
 * without changing the wire format.
 */
data class XMPPEvent(
    @SerializedName("xmppMessageKey") val xmppMessageKey: String? = null,
    @SerializedName("nextPeriodStartTime") val nextPeriodStartTime: String? = null,
    @SerializedName("timeAllowance") val timeAllowance: String? = null,
    @SerializedName("amountAllowance") val amountAllowance: String? = null,
    @SerializedName("totalSpent") val totalSpent: String? = null,
    @SerializedName("wagerAmount") val wagerAmount: String? = null,
    @SerializedName("payload") val payload: String? = null,
    @SerializedName("loginId") val loginId: String? = null,
    @SerializedName("sessionDuration") val sessionDuration: String? = null,
    @SerializedName("totalSessionWagers") val totalSessionWagers: String? = null,
    @SerializedName("limitType") val limitType: String? = null
)

package app.limits

import com.google.gson.annotations.SerializedName

/**
 * One XMPP message as the app publishes it (JSON through Gson): its message key and the
 * parameters its kind carries; parameters a kind does not carry stay null.
 */
data class XmppEvent(
    @SerializedName("xmppMessageKey") val type: String,
    @SerializedName("nextPeriodStartTime") val nextPeriodStartTime: String? = null,
    @SerializedName("timeAllowance") val timeAllowance: String? = null,
    @SerializedName("loginId") val loginId: String? = null,
    @SerializedName("amountAllowance") val amountAllowance: String? = null,
    @SerializedName("totalSpent") val totalSpent: String? = null,
    @SerializedName("wagerAmount") val wagerAmount: String? = null,
    @SerializedName("limitType") val limitType: String? = null,
    @SerializedName("sessionDuration") val sessionDuration: String? = null,
    @SerializedName("totalSessionWagers") val totalSessionWagers: String? = null,
    @SerializedName("payload") val message: String? = null
)

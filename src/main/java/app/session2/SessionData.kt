/*
 * A Gson-mapped session payload whose JSON keys match the property names; only balance is publicly
 * readable.
 */
package app.session2

import com.google.gson.annotations.SerializedName

data class SessionData(
    @SerializedName("memberId") private val memberId: String,
    @SerializedName("balance") val balance: Double,
    @SerializedName("sessionId") private val sessionId: String,
)

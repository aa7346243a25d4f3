/*
 * Holds six read-only values, with equality and copy generated from those fields.
 */
package app.session5

data class SessionData(
    val memberId: String,
    val username: String,
    val balance: Float,
    val bonus: Float,
    val points: Int,
    val thirdPartyGamingToken: String
)

/*
 * Holds one member's ID, balance, bonus and third-party gaming token together.
 */
package session2

data class SessionData(
    val memberId: String,
    val balance: Double,
    val bonus: Double,
    val thirdPartyGamingToken: String
)

/*
 * Session snapshot: member id, username, balance, bonus, points and gaming token.
 */
package account

data class SessionDataEntity(
    val memberId: String,
    val username: String,
    val balance: Float,
    val bonus: Float,
    val points: Int,
    val thirdPartyGamingToken: String
)

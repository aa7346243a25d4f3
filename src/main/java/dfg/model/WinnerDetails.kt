/*
 * Winner entry with screen name, amount won and prize type, none nullable.
 */
package dfg.model

data class WinnerDetails(
    val screenName: String,
    val amountWon: Int,
    val prizeType: String
)

/*
 * Holds one jackpot's display values. currentValue, currency and countDownTime are var, so they
 * can change after construction, while the other fields stay fixed.
 */
package jackpot

data class JackpotItem(
    val gameName: String,
    val amountValue: Double,
    var currentValue: Double,
    val jackpotId: String,
    var currency: String,
    val expiryDate: String,
    var countDownTime: String,
    val isRedTigerJackpot: Boolean,
    val isBlueprintJackpot: Boolean
) {
    /**
     * isSticky fills isRedTigerJackpot. currentValue starts at 0.0 and countDownTime as an empty
     * string.
     */
    constructor(
        name: String,
        amount: Double,
        id: String,
        currencyCode: String,
        expirationDate: String = "",
        isSticky: Boolean = false,
        isBlueprint: Boolean = false
    ) : this(
        name,
        amount,
        0.0,
        id,
        currencyCode,
        expirationDate,
        "",
        isSticky,
        isBlueprint
    )
}

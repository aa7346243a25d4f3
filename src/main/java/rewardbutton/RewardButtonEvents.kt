package rewardbutton

/**
 * The taps of the rewards button: the balance pill and the opt-in coin.
 */
interface RewardButtonEvents {
    fun emitCloseEffect()
    fun emitRefreshEffect()
}

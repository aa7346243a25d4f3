package rewardeffect

/**
 * What a tap on the rewards button asks for: the rewards page (Close) or the opt-in page
 * (Refresh).
 */
sealed class Effect {
    object Close : Effect()
    object Refresh : Effect()
}

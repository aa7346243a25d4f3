/*
 * A closed set of launch targets, each holding only an offer, promotion or reward URL.
 */
package app.navigation.state

sealed class LaunchAction {
    data class LaunchOffer(val offerUrl: String) : LaunchAction()
    data class LaunchPromotion(val promotionUrl: String) : LaunchAction()
    data class LaunchReward(val rewardUrl: String) : LaunchAction()

}

/*
 * Closed set of one-shot UI actions: open a reward or offer URL, show a geo-failure dialog, retry,
 * dismiss or close.
 */
package app.ui.effect

sealed class UiEffect {
    data class LaunchReward(val rewardUrl: String) : UiEffect()
    data class LaunchOffer(val offerUrl: String) : UiEffect()
    data class GeoFailedShowDialog(val reason: String) : UiEffect()
    object Retry : UiEffect()
    object Dismiss : UiEffect()
    object Close : UiEffect()
}

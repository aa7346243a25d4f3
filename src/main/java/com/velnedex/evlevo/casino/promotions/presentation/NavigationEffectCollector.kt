/*
 * Turns navigation effects from the promotions view model into navigator calls on the owning
 * fragment. Each launch variant maps to one casino route and passes its URL, wrapped as a
 * navigation argument, under the "promo_url_key" key.
 */
package com.velnedex.evlevo.casino.promotions.presentation

import app.navigation.state.LaunchAction
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEffectCollector(private val fragment: PromotionsFragment) : FlowCollector<LaunchAction> {

    override suspend fun emit(value: LaunchAction) {
        // Only the three launch variants navigate; every other LaunchAction falls into the empty
        // branch and is dropped. requireContext() throws if the fragment is not attached when an
        // effect arrives.
        when(value) {
            is LaunchAction.LaunchPromotion -> {
                val promoInfoArgument = mapOf("promo_url_key" to CasinoNavigationArgument.PromotionInfo(value.promotionUrl))
                fragment.navigator.navigateToRoute(fragment.requireContext(), CasinoNavigationRoute.PROMOTION_INFO, promoInfoArgument)
            }
            is LaunchAction.LaunchOffer -> {
                val offerUrlArgument = mapOf("promo_url_key" to CasinoNavigationArgument.OfferInfo(value.offerUrl))
                fragment.navigator.navigateToRoute(fragment.requireContext(), CasinoNavigationRoute.OFFER_INFO, offerUrlArgument)
            }
            is LaunchAction.LaunchReward -> {
                val rewardUrlArgument = mapOf("promo_url_key" to CasinoNavigationArgument.OfferInfo(value.rewardUrl))
                fragment.navigator.navigateToRoute(fragment.requireContext(), CasinoNavigationRoute.OFFER_REWARD_INFO, rewardUrlArgument)
            }
            else -> {}
        }
    }
}

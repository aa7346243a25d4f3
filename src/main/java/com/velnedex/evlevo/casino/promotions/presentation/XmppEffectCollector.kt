/*
 * Routes effects pushed through the activity-scoped XMPP view model to offer screens, logging
 * every effect first. Offers go to the offer route and rewards to the reward route, each with its
 * URL wrapped as OfferInfo under "promo_url_key".
 */
package com.velnedex.evlevo.casino.promotions.presentation

import app.ui.effect.UiEffect
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class XmppEffectCollector(private val fragment: PromotionsFragment) : FlowCollector<UiEffect> {

    override suspend fun emit(value: UiEffect) {
        Logger.log("XMPP test $value")
        // Any other UiEffect is logged but causes no navigation.
        when(value){
            is UiEffect.LaunchOffer -> {
                val promoInfoArgument = mapOf("promo_url_key" to CasinoNavigationArgument.OfferInfo(value.offerUrl))
                fragment.navigator.navigateToRoute(fragment.requireContext(), CasinoNavigationRoute.OFFER_INFO, promoInfoArgument)
            }
            is UiEffect.LaunchReward -> {
                val offerUrlArgument = mapOf("promo_url_key" to CasinoNavigationArgument.OfferInfo(value.rewardUrl))
                fragment.navigator.navigateToRoute(fragment.requireContext(), CasinoNavigationRoute.OFFER_REWARD_INFO, offerUrlArgument)
            }
            else -> {}
        }
    }
}

/*
 * When the shared visibility flag turns true, resets and reloads promotions, fetches the balance,
 * and then writes the flag back; false values are ignored.
 */
package com.velnedex.evlevo.casino.promotions.presentation

import app.navigation.state.PromoState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class SharedEffectCollector(private val fragment: PromotionsFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {

        if (value) {
            fragment.viewModel.self.apply {
                (promotionsState as MutableStateFlow).value = PromoState.EmptyPromoState
                initialisePromotions()
            }
            fragment.viewModel.self.fetchBalance()
            // isVisible is the flow this collector is subscribed to, so this write feeds the new
            // value back into emit, and the cast throws if it is not a MutableStateFlow.
            fragment.sharedViewModel.apply {
                // The flag is recomputed from an empty offer URL
                (isVisible as MutableStateFlow).value = "".contains("/reward/")
            }
        }

    }

}

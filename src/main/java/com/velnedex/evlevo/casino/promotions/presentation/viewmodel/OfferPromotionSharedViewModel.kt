package com.velnedex.evlevo.casino.promotions.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model to manage offer/promotion shared state
 */
internal class OfferPromotionSharedViewModel : ViewModel() {
    /**
     * Shared visibility flag for offers and promotions; starts hidden.
     */
    val isVisible = MutableStateFlow(false)
}

/*
 * Exposes the promotion-details navigation action by delegating to PromotionPageDirections.
 */
package com.evlevo.sports.ui.promotions

import androidx.navigation.NavDirections
import com.evlevo.sports.PromotionPageDirections

/**
 * The private constructor blocks instances, so callers use the companion only.
 */
class PromotionsFragmentDirections private constructor() {
  companion object {

    fun sportsPromoDetails(toolbarTitle: String? = null): NavDirections = PromotionPageDirections.sportsPromoDetails(toolbarTitle)
  }
}

/*
 * Gives one navigation action from the promotion page that carries an optional toolbar title in
 * its Bundle.
 */
package com.evlevo.sports

import android.os.Bundle
import androidx.navigation.NavDirections

class PromotionPageDirections private constructor() {
    companion object {
        fun sportsPromoDetails(toolbarTitle: String? = null): NavDirections {
            return SportsPromoDetails(toolbarTitle)
        }
    }

    data class SportsPromoDetails(val toolbarTitle: String? = null) : NavDirections {
        override val actionId: Int
            get() = R.id.sports_promo_details

        /**
         * A null title is still written under toolbarTitle, so the key is always present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("toolbarTitle", toolbarTitle)
                return result
            }
    }
}

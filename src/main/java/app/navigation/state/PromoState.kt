/*
 * Promotions state: either empty or holding loaded promotions, with an offers list that may be
 * null.
 */
package app.navigation.state

import offers.OffersEntityList
import promotions2.PromotionsResponseEntity

sealed class PromoState {
    object EmptyPromoState : PromoState()
    data class LoadedPromoState(val dataPromo: PromotionsResponseEntity, val dataOffer: OffersEntityList?) : PromoState() {
        override fun toString() = "Main(dataPromo=$dataPromo, dataOffer=$dataOffer)"
    }
}

package app.casino.cache

import com.velnedex.evlevo.casino.promotions.data.model.CasinoPromotionsResponse

/**
 * Stores a fetched promotions page in the promotions cache.
 */
interface PromotionCacheWriter {
    fun cachePromotions(promotionList: CasinoPromotionsResponse)
}

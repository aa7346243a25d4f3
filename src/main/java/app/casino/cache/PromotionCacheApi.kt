package app.casino.cache

import com.velnedex.evlevo.casino.promotions.data.model.cache.PromotionCategoryCache

/**
 * The in-memory cache of the promotions page.
 */
interface PromotionCacheApi {
    fun getPromotions(): List<PromotionCategoryCache?>?

    fun savePromotions(promotions: ArrayList<PromotionCategoryCache?>?)

    fun hasPromotions(): Boolean
}

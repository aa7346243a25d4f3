/*
 * Converts a promotions response into cache models field by field and passes the result to
 * PromotionCacheApi.savePromotions.
 */
package app.casino.cache

import com.velnedex.evlevo.casino.promotions.data.model.CasinoPromotion
import com.velnedex.evlevo.casino.promotions.data.model.CasinoPromotionCategory
import com.velnedex.evlevo.casino.promotions.data.model.CasinoPromotionsResponse
import com.velnedex.evlevo.casino.promotions.data.model.cache.CasinoPromotionCache
import com.velnedex.evlevo.casino.promotions.data.model.cache.PromotionCategoryCache

internal class PromotionCacheMapper(
    private val cacheApi: PromotionCacheApi
) : PromotionCacheWriter {
    override fun cachePromotions(promotionList: CasinoPromotionsResponse) {
        // A null categories list is passed on as a null argument.
        val promotionCategoriesCache = promotionList.categories?.let {
            // Wrapped in an ArrayList because savePromotions takes that type.
            ArrayList<PromotionCategoryCache?>(
                it.map { category: CasinoPromotionCategory? ->
                    if (category == null) {
                        // Null categories stay as null entries, so the cached list keeps the
                        // response's size and positions.
                        return@map null
                    }
                    PromotionCategoryCache(
                        category.title,
                        category.type,
                        category.promotions?.let {
                            // A null promotions list stays null; null promotions inside it become
                            // null entries in the same way.
                            it.map { promotion: CasinoPromotion? ->
                                if (promotion == null) {
                                    return@map null
                                }
                                // Arguments are positional, so their order must match
                                // CasinoPromotionCache's parameters.
                                CasinoPromotionCache(
                                    promotion.bucket,
                                    promotion.title,
                                    promotion.path,
                                    promotion.image,
                                    promotion.url,
                                    promotion.startDate,
                                    promotion.expiryDate,
                                    promotion.devices
                                )
                            }
                        }
                    )
                }
            )
        }
        cacheApi.savePromotions(promotionCategoriesCache)
    }
}

/*
 * Stores promotion categories in SDK storage under one key and reads them back unchanged.
 */
package app.casino.cache

import com.velnedex.evlevo.casino.promotions.data.model.cache.PromotionCategoryCache
import app.sdk.SharedSdk
import storage.CacheAccess.CacheStorage

internal class PromotionCacheStore(
    private val sdk: SharedSdk
) : PromotionCacheApi {
    override fun getPromotions(): List<PromotionCategoryCache?>? {
        return CacheStorage.get(sdk.storage, CACHE_PROMOTION_KEY)
    }

    override fun savePromotions(promotions: ArrayList<PromotionCategoryCache?>?) {
        // A null or empty list leaves what was cached earlier in place instead of clearing it.
        if (promotions.isNullOrEmpty()) {
            // Nothing to cache
            return
        }
        CacheStorage.put(sdk.storage, CACHE_PROMOTION_KEY, promotions)
    }

    override fun hasPromotions(): Boolean {
        // True for any stored value.
        return CacheStorage.get<Any>(sdk.storage, CACHE_PROMOTION_KEY) != null
    }

    companion object {
        private const val CACHE_PROMOTION_KEY = "PROMOTION_KEY"
    }
}

/*
 * Fixed-data implementation of the promotions view model contract: promotions start empty and are
 * filled from the first category of a mock promotions page, quick links stay null, and the loading
 * flag starts true.
 */
package com.evlevo.sports.interfaces.sportsPromotions

import com.evlevo.sports.model.promotions.PromotionData
import com.evlevo.sports.util.mocks.PromotionsPageMocks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import quicklinks.QuickLink

class MockPromotionsFragmentViewModel : IPromotionsFragmentViewModel {
    private val _promotions = MutableStateFlow(emptyList<PromotionData>())
    override val promotions: StateFlow<List<PromotionData>> = _promotions
    private val _quickLinks = MutableStateFlow<List<QuickLink>?>(null)
    override val quickLinks: StateFlow<List<QuickLink>?> = _quickLinks
    private val _loadingStream = MutableStateFlow(true)
    override val loadingStream: StateFlow<Boolean> = _loadingStream

    /**
     * Throws IndexOutOfBoundsException if called before getPromotionData has filled the list, or
     * if that mock category has no promotions.
     */
    fun getPromotion(): PromotionData {
        return promotions.value[0]
    }

    override fun getPromotionData() {
        _promotions.value =
            PromotionsPageMocks.promotionsPage.categories[0].promotions
    }

    override fun refreshQuickLinks() {

    }

    /**
     * Ignores both arguments and always returns the same fixed URL string.
     */
    override fun getImageUrl(promotion: PromotionData?, baseUrl: String): String {
        return "https://cdn.velderio.example/" +
                "/api/content/promotions/sports-test-promotion/images/banner/scale-1/" +
                "banner-20-972.jpg"
    }
}

/*
 * Contract for a promotions view model: read-only state flows for promotions, nullable quick links
 * and a loading flag, plus calls that load them and build image URLs.
 */
package com.evlevo.sports.interfaces.sportsPromotions

import com.evlevo.sports.model.promotions.PromotionData
import kotlinx.coroutines.flow.StateFlow
import quicklinks.QuickLink

interface IPromotionsFragmentViewModel {
    val promotions: StateFlow<List<PromotionData>>
    val quickLinks: StateFlow<List<QuickLink>?>
    val loadingStream: StateFlow<Boolean>
    fun getPromotionData()
    fun refreshQuickLinks()
    fun getImageUrl(promotion: PromotionData?, baseUrl: String): String
}

/*
 * Loads active promotions and quick links as soon as it is created, and exposes them to the UI as
 * StateFlows together with a loading flag. Both loads run as separate coroutines in
 * viewModelScope, so neither waits for the other. Quick links that point back to the sports
 * promotions page are dropped. Image URLs are built by filling size placeholders in each
 * promotion's image path.
 */
package com.evlevo.sports.ui.promotions

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import quicklinks.QuickLink as ConfigurationQuickLink
import com.evlevo.sports.enums.ConfigNavTypes
import com.evlevo.sports.interfaces.sportsPromotions.IPromotionsFragmentViewModel
import com.evlevo.sports.model.promotions.PromotionData
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.repository.PromotionsRepository
import com.evlevo.sports.repository.SportsPromotioinResponse
import com.evlevo.sports.util.currentDateWithinLimit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger

class PromotionsFragmentViewModel(
    val repository: PromotionsRepository,
    private val configRepository: ConfigurationRepository
) : BaseViewModel(), IPromotionsFragmentViewModel {

    /**
     * Starts empty and is reset to empty when the repository call fails.
     */
    private val _promotions: MutableStateFlow<List<PromotionData>> = MutableStateFlow(emptyList())
    override val promotions: StateFlow<List<PromotionData>> = _promotions

    /**
     * Null means the quick links are not loaded yet, which is different from an empty list after
     * filtering.
     */
    private val _quickLinks: MutableStateFlow<List<ConfigurationQuickLink>?> = MutableStateFlow(null)
    override val quickLinks: StateFlow<List<ConfigurationQuickLink>?> = _quickLinks

    /**
     * Starts true because init starts the fetch at once.
     */
    private val _loadingStream: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val loadingStream: StateFlow<Boolean> = _loadingStream

    init {
        getPromotionData()
        refreshQuickLinks()
    }

    override fun refreshQuickLinks() {
        viewModelScope.launch {
            val result = configRepository.getCachedQuickLinksFromHomeConfig()
            _quickLinks.value = removeSportsPromotionFromQuickLink(result)
        }
    }

    /**
     * Links with a null url are kept. containsMatchIn drops any url in which the regex matches
     * anywhere, not only a full match.
     */
    private fun removeSportsPromotionFromQuickLink(result: List<ConfigurationQuickLink>) = result.filter { quickLink ->
        quickLink.url?.let {
            !ConfigNavTypes.SPORTS_PROMOTIONS.regex.containsMatchIn(it)
        } ?: true
    }

    /**
     * Function to format the url
     */
    override fun getImageUrl(promotion: PromotionData?, baseUrl: String): String {
        // For example, image "p_s%s_r%s_w%s.png" with base "img/" becomes "img/p_1_20_972.png".
        val url = baseUrl + promotion?.image?.replace("s%s", PROMOTION_IMAGE_SCALE)
            ?.replace("r%s", PROMOTION_IMAGE_HEIGHT)
            ?.replace("w%s", PROMOTION_IMAGE_WIDTH)
        Logger.instance.log("PROMOTION : $url")
        return url
    }

    /**
     * Function to get promotions data,
     * This will filter out and remove the expired promotions
     */
    override fun getPromotionData() {
        viewModelScope.launch {
            when (val response = repository.getPromotionsPage()) {
                is SportsPromotioinResponse.Success -> {
                    // Keeps only promotions whose start and expiry dates bracket the current date.
                    // A null page yields an empty list.
                    val promos = response.promotionPage?.filter {
                        currentDateWithinLimit(it.startDate, it.expiryDate)
                    } ?: listOf()
                    // Loading is cleared just before the new list is published.
                    _loadingStream.value = false
                    _promotions.value = promos
                }
                is SportsPromotioinResponse.Failure -> {
                    // A failure publishes the same empty list as a page with no active promotions;
                    // the error is only logged.
                    _loadingStream.value = false
                    _promotions.value = listOf()
                    Logger.instance.log("PROMOTION : ${response.error}")
                }
            }
        }
    }

    companion object {
        const val PROMOTION_IMAGE_SCALE = "1"
        const val PROMOTION_IMAGE_HEIGHT = "20"
        const val PROMOTION_IMAGE_WIDTH = "972"
    }
}

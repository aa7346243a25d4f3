package com.evlevo.sports.ui.explore

import androidx.lifecycle.viewModelScope
import app.http.ApiFailure
import app.http.ApiSuccess
import com.evlevo.models.api.fixture.RankableSport
import com.evlevo.models.api.fixture.RankableSportResponse
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.mapper.ExploreItemMapper
import com.evlevo.sports.model.explore.ExploreItem
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.repository.SportsDataRepository
import com.evlevo.sports.util.extensions.Extensions.castFailure
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.viewconfig.ViewConfiguration2
import viewmodel.BaseViewModel

class SportsExploreViewModel(
    private val configRepository: ConfigurationRepository,
    private val sportsDataRepository: SportsDataRepository,
    private val mapper: ExploreItemMapper,
) : BaseViewModel() {
    private val _viewConfig: MutableStateFlow<ViewConfiguration2?> = MutableStateFlow(null)

    val viewConfig: StateFlow<ViewConfiguration2?> get() = _viewConfig

    private val _sportsAndCompetitions: MutableStateFlow<List<ExploreItem>> =
        MutableStateFlow(emptyList())

    val sportsAndCompetitions: StateFlow<List<ExploreItem>> get() = _sportsAndCompetitions

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> get() = _isLoading

    /**
     * Sorts the sports list by featured sports followed by non-featured sports sorted by their name.
     *
     * This function creates a new list by first adding all featured sports in their original order,
     * then adding non-featured sports sorted by their name.
     *
     * @param featured The list of featured sports that should appear at the beginning.
     * @param others The list of sports to be sorted after the featured ones.
     * @return A new sorted list with featured sports first, followed by non-featured sports sorted by name.
     */
    fun sortSportsList(
        featured: List<RankableSport>,
        others: List<RankableSport>
    ): List<RankableSport> {
        // Featured sports are added unfiltered, so duplicates within featured stay and their given
        // order is kept.
        val sortedSportsList = ArrayList<RankableSport>()

        // Add featured sports first in their original order
        sortedSportsList.addAll(featured)

        // Add non-featured sports sorted by name
        val nonFeaturedSports = others.filter { sport ->
            featured.none { featuredSport -> featuredSport.name == sport.name }
        }.sortedBy { it.name }

        sortedSportsList.addAll(nonFeaturedSports)
        return sortedSportsList
    }

    fun fetchSports(query: String) {
        fun handleSuccess(res: ApiSuccess<RankableSportResponse>) {
            Logger.info("Explore sports request success")

            // Every returned sport is mapped in response order; an empty list clears the current
            // items.
            val data = res.castSuccess().value.data.sports

            val sportsAndCompetitions = data
                .map { sport -> mapper.map(sport) }

            _sportsAndCompetitions.value = sportsAndCompetitions
        }

        // On failure the previous list is left in place, so stale items stay visible.
        fun handleFailure(res: ApiFailure<*>) {
            Logger.error("Explore sports request failed: ${res.castFailure().error}")
        }

        viewModelScope.launch {
            val result = sportsDataRepository.querySports(query)

            when (val r = result.result) {
                is ApiSuccess<RankableSportResponse> -> handleSuccess(r)
                is ApiFailure<*> -> handleFailure(r)
            }

            // Loading is cleared after either outcome; fetchViewConfig sets it, so the spinner
            // spans config load until the sports query finishes.
            _isLoading.value = false
        }
    }

    /**
     * Fetches view configuration for the explore screen.
     */
    fun fetchViewConfig() {
        // Set before launching so observers see loading immediately; only fetchSports resets it,
        // so calling this alone leaves loading true.
        _isLoading.value = true

        viewModelScope.launch {
            _viewConfig.value = configRepository.getViewConfig(ViewConfigScreenType.EXPLORE)
        }
    }
}

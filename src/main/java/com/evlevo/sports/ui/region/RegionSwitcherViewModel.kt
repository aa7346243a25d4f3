/*
 * Backs the region switcher screen with two state flows that start at null. One holds quick links
 * read from the cached home configuration, and the other holds the sport's regions fetched from
 * RegionSwitcherRepository. Each getter launches a coroutine in viewModelScope and writes its flow
 * when the call returns, so null means the data is not yet loaded.
 */
package com.evlevo.sports.ui.region

import androidx.lifecycle.viewModelScope

import app.http.ApiFailure
import app.http.ApiSuccess

import com.evlevo.models.api.fixture.Region
import com.evlevo.sports.model.sportscompetitionsandregions.RegionList
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.repository.RegionSwitcherRepository
import com.evlevo.sports.util.extensions.Extensions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import quicklinks.QuickLink

import viewmodel.BaseViewModel

class RegionSwitcherViewModel(
    private val repo: RegionSwitcherRepository,
    private val configRepository: ConfigurationRepository
) : BaseViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _quickLinks = MutableStateFlow<List<QuickLink>?>(null)
    private val _regionList = MutableStateFlow<List<Region>?>(null)
    val regionList: StateFlow<List<Region>?> = _regionList

    val quickLinks: StateFlow<List<QuickLink>?>
        get() = _quickLinks

    /**
     * Each call launches a new coroutine, and the flow keeps whichever result is written last.
     */
    fun getQuickLinks() {
        viewModelScope.launch {
            _quickLinks.value = configRepository.getCachedQuickLinksFromHomeConfig()
        }
    }

    fun getRegions(sportId: String, currentRegionId: String) {
        viewModelScope.launch {
            // A success is cast to RegionList and its regions are kept, while any ApiFailure
            // writes an empty list instead of null, so a failed request can be told apart from one
            // not yet finished.
            when (val result = repo.getRegionsResponse(sportId).result) {
                is ApiSuccess -> {
                    val regions = (with(Extensions) { result.castSuccess() }.value as RegionList).data.regions
                    // The region currently shown is left out of the switcher list
                    _regionList.value = regions.filter { it.id != currentRegionId }
                }
                is ApiFailure -> {
                    _regionList.value = emptyList()
                }
            }
        }
    }
}

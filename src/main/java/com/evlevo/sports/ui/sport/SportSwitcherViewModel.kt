/*
 * Loads the sports shown in the switcher and the cached quick links. Each is published through a
 * StateFlow that stays null until its first load finishes, so observers can tell "not loaded" from
 * "loaded but empty". The two loads run independently in viewModelScope and can be called in any
 * order.
 */
package com.evlevo.sports.ui.sport

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.evlevo.models.api.fixture.RankableSportResponse
import com.evlevo.sports.mapper.SwitcherItemMapper
import com.evlevo.sports.model.sportscompetitionsandregions.SwitcherItem
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.repository.SportSwitcherRepository
import com.evlevo.sports.util.extensions.Extensions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.http.ApiFailure
import app.http.ApiSuccess
import quicklinks.QuickLink

class SportSwitcherViewModel(
    private val repo: SportSwitcherRepository,
    private val configRepository: ConfigurationRepository,
    private val mapper: SwitcherItemMapper,
) : BaseViewModel() {

    private val _sportsList = MutableStateFlow<List<SwitcherItem>?>(null)
    val sportsList: StateFlow<List<SwitcherItem>?> = _sportsList

    private val _quickLinks = MutableStateFlow<List<QuickLink>?>(null)
    val quickLinks: StateFlow<List<QuickLink>?> = _quickLinks

    fun getSports(sportId: String){
        viewModelScope.launch {
            // The backslash keeps $placeHolderForFields as literal text in the query rather than a
            // Kotlin string template.
            val result = repo.getSportsResponse("{ sports { \$placeHolderForFields } }").result
            if (result is ApiSuccess<*>) {
                // The success payload is cast to RankableSportResponse. The current sport is then
                // filtered out: with sportId "5", every sport except id "5" is mapped to a
                // SwitcherItem.
                val sports = (with(Extensions) { result.castSuccess() }.data as RankableSportResponse).data.sports
                _sportsList.value = sports.filter { s -> s.id != sportId }
                    .map { s -> mapper.map(s) }
            } else if (result is ApiFailure) {
                // A failure publishes an empty list rather than null; any other result type leaves
                // the previous value in place.
                _sportsList.value = emptyList()
            }
        }
    }

    fun getQuickLinks() {
        viewModelScope.launch {
            _quickLinks.value = configRepository.getCachedQuickLinksFromHomeConfig()
        }
    }
}

package com.evlevo.sports.ui.competition

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.evlevo.models.api.fixture.RankableSport
import com.evlevo.sports.mapper.SwitcherItemMapper
import com.evlevo.sports.model.sportscompetitionsandregions.CompetitionResponse
import com.evlevo.sports.model.sportscompetitionsandregions.SwitcherItem
import com.evlevo.sports.repository.CompetitionSwitcherRepository
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import app.http.ApiFailure
import app.http.ApiSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import quicklinks.QuickLink

/**
 * CompetitionSwitcherViewModel is responsible for loading and managing competition data.
 *
 * It interacts with the [CompetitionSwitcherRepository] to fetch competition data and
 * maps the data to UI models using [SwitcherItemMapper]. The ViewModel also provides
 * a [StateFlow] to expose the list of competitions to the UI layer.
 *
 * Error handling is done by updating the UI state accordingly, such as clearing the competition
 * list when an error occurs.
 *
 */
class CompetitionSwitcherViewModel(
    private val repo: CompetitionSwitcherRepository,
    private val configRepository: ConfigurationRepository,
    private val mapper: SwitcherItemMapper,
) : BaseViewModel() {

    // StateFlow to manage and expose the competition list to other layers
    private val _competitionList: MutableStateFlow<List<SwitcherItem?>?> =
        MutableStateFlow(null)

    // Exposed flow for consumers to collect competition updates
    val competitionList: StateFlow<List<SwitcherItem?>?> = _competitionList

    /**
     * Starts as null, not an empty list, so collectors can tell "never loaded" apart from "loaded
     * with no links".
     */
    private val _quickLinks = MutableStateFlow<List<QuickLink?>?>(null)
    val quickLinks: StateFlow<List<QuickLink?>?>
        get() = _quickLinks

    /**
     * Each call launches a new coroutine that overwrites the value; if calls overlap, whichever
     * finishes last wins.
     */
    fun getQuickLinks() {
        viewModelScope.launch {
            val links = configRepository.getCachedQuickLinksFromHomeConfig()
            _quickLinks.value = links
        }
    }

    /**
     * Fetches the competition data for a given sport and maps it to UI models.
     *
     * @param sportsId The ID of the sport for which competitions are fetched.
     * @param competitionId The current selected competition ID to be excluded from the list.
     */
    fun getCompetitions(sportsId: String, competitionId: String) {
        // Launching the coroutine to perform the repository call on the view model scope
        viewModelScope.launch {
            // Only ApiSuccess and ApiFailure are handled below, so any other result type leaves
            // the current list unchanged.
            val result = repo.getCompetitionResponse(sportsId)

            // Handling the API result
            if (result.result is ApiSuccess<*>) {
                // When successful, map the competition data to UI items
                result.result
                    .castSuccess<CompetitionResponse>()
                    .data
                    .data
                    .competitions
                    .orEmpty()
                    .filter { it.id != competitionId }
                    .map { mapper.map(it) }
                    .let {
                        // A missing competitions list becomes an empty list here, the same as a
                        // failure. Null stays reserved for "not yet loaded". Example: three
                        // competitions where one matches competitionId gives two items.
                        _competitionList.value = it
                    }
            } else if (result.result is ApiFailure<*>) {
                // When there is an error, clear the current competition list
                _competitionList.value = emptyList()
            }
        }
    }
}

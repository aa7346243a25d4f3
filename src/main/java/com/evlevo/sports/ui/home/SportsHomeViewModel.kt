package com.evlevo.sports.ui.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.http.ApiFailure
import app.http.ApiSuccess
import app.viewconfig.FixtureFilter
import app.viewconfig.FixtureQueryVars
import app.viewconfig.MarqueeComponent
import app.viewconfig.SecondaryTab
import app.viewconfig.ViewConfiguration2
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.Sports
import com.evlevo.sports.base.BaseEventsViewModel
import com.evlevo.sports.enums.FixtureStatus
import com.evlevo.sports.enums.LinkType
import com.evlevo.sports.interfaces.ITabViewModel
import com.evlevo.sports.mapper.FixtureMapper
import com.evlevo.sports.mapper.MarketGrouper
import com.evlevo.sports.model.sportscompetitionsandregions.CompetitionItemResponse
import com.evlevo.sports.model.sportscompetitionsandregions.FixtureList
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.repository.EventDataRepository
import com.evlevo.sports.repository.ExploreItemsRepository
import com.evlevo.sports.repository.SportsLeagueRepository
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import com.evlevo.sports.util.extensions.Extensions.sortEventsIntoCompetitions
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import items.MarqueeItem
import jalvedor.dao.OddSelectionDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sport.config.SportConfiguration

/**
 * State of the sports home: the home view config (quick links, promotions and the tabs), the tab
 * and filter chosen in it, and the fixtures that filter's query returns, kept live by the query
 * sockets.
 */
@HiltViewModel
class SportsHomeViewModel @Inject constructor(
    oddSelectionDao: OddSelectionDao,
    wagerManager: WagerManager,
    gson: Gson,
    configRepository: ConfigurationRepository,
    private val marketGrouper: MarketGrouper,
    private val repository: EventDataRepository,
    private val exploreItemsRepo: ExploreItemsRepository,
    private val fixtureMapper: FixtureMapper,
    private val sportsLeagueRepository: SportsLeagueRepository,
) : BaseEventsViewModel(oddSelectionDao, wagerManager, gson, configRepository), ITabViewModel {

    private var fetchJob: Job? = null

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _officialLeaguesFetched = MutableStateFlow(false)
    val officialLeaguesFetched: StateFlow<Boolean> = _officialLeaguesFetched

    private val _viewConfig = MutableStateFlow<ViewConfiguration2?>(null)
    val viewConfig: StateFlow<ViewConfiguration2?> = _viewConfig

    private val _filteredViewConfig = MutableStateFlow<ViewConfiguration2?>(null)
    val filteredViewConfig: StateFlow<ViewConfiguration2?> = _filteredViewConfig

    private val _fixtureStatus = MutableStateFlow<FixtureStatus?>(null)
    val fixtureStatus: StateFlow<FixtureStatus?> = _fixtureStatus

    private val _currentQueryVars = MutableStateFlow<FixtureQueryVars?>(null)
    val currentQueryVars: StateFlow<FixtureQueryVars?> = _currentQueryVars

    private val _sportId = MutableStateFlow<String?>(null)
    val sportId: StateFlow<String?> = _sportId

    private val _competitionId = MutableStateFlow<String?>(null)
    val competitionId: StateFlow<String?> = _competitionId

    private val _sportConfig = MutableStateFlow<SportConfiguration?>(null)
    val sportConfig: StateFlow<SportConfiguration?> = _sportConfig

    private val _selectedMarqueeTileFlow = MutableStateFlow<Pair<MarqueeItem, LinkType>?>(null)
    val selectedMarqueeTileFlow: StateFlow<Pair<MarqueeItem, LinkType>?> = _selectedMarqueeTileFlow

    private val statusFilter = MutableStateFlow<String?>(null)
    private val sportFilter = MutableStateFlow("")
    private val _tabsSelections = MutableStateFlow<HashMap<String, String>>(hashMapOf())

    override val currentPrimaryTab: StateFlow<String?>
        get() = statusFilter

    override val currentSecondaryTab: StateFlow<String>
        get() = sportFilter

    override val tabsSelections: StateFlow<HashMap<String, String>>
        get() = _tabsSelections

    /**
     * Fetches the league data (feature flags and the leagues whose team logos are shown) and
     * stores it; the home view config is fetched once it is stored.
     */
    fun fetchAndStoreOfficialComps() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = sportsLeagueRepository.getSpsConfigData()
            sportsLeagueRepository.storeFeatureFlagsInMemory(response)
            sportsLeagueRepository.storeSportsLeagues(response)
            _officialLeaguesFetched.value = true
        }
    }

    /**
     * Loading shows only while the config comes from the network; a cached config shows at once.
     */
    fun fetchViewConfig() {
        viewModelScope.launch {
            val cached = configRepository.getCachedViewConfig(ViewConfigScreenType.HOME)
            if (configRepository.shouldFetchViewConfigFromNetwork(cached)) {
                _loading.value = true
            }
            _viewConfig.value = configRepository.getViewConfig(ViewConfigScreenType.HOME)
            _loading.value = false
        }
    }

    /**
     * Publishes the config with each promotions component cut down to the promotions that have
     * an image to show; the context is the screen's and is not needed for that.
     */
    fun filterPromos(config: ViewConfiguration2, context: Context) {
        _filteredViewConfig.value = config.copy(
            components = config.components.map { component ->
                if (component is MarqueeComponent) {
                    component.copy(promotions = component.promotions.filterNot { it.image.isNullOrBlank() })
                } else {
                    component
                }
            }
        )
    }

    fun clearViewConfig() {
        _viewConfig.value = null
        _filteredViewConfig.value = null
    }

    fun resetMarqueeItem() {
        _selectedMarqueeTileFlow.value = null
    }

    fun updateEventStateFilter(status: String) {
        if (status != statusFilter.value) {
            statusFilter.value = status
        }
    }

    private fun updateEventSportFilter(sport: String) {
        if (sport != sportFilter.value) {
            sportFilter.value = sport
            _tabsSelections.value[statusFilter.value.toString()] = sport
        }
    }

    /**
     * Makes the filter's query the current one, then resolves the sport of the filter (directly,
     * or through its competition) for its config and fetches the fixtures.
     */
    fun updateSelectedSport(filter: SecondaryTab) {
        // Each rebind of the tab bar selects the shown filter again; only another filter fetches.
        if (filter.queryVars == currentQueryVars.value && fixtureStatus.value != null) return
        fetchJob?.cancel()
        // The tab bar reports its first selection while the list binds it, so the new state is
        // posted to the main thread rather than emitted inside that layout pass.
        fetchJob = viewModelScope.launch(Dispatchers.Main) {
            updateEventSportFilter(filter.name)
            val fixtureFilter = filter.queryVars.fixtureFilter
            _currentQueryVars.value = filter.queryVars
            _sportId.value = fixtureFilter.sportId
            _competitionId.value = fixtureFilter.competitionId
            getSportConfig(resolveSportId(fixtureFilter).orEmpty()) { sportConfiguration ->
                _sportConfig.value = sportConfiguration
                getFixtures(filter.queryVars)
            }
        }
    }

    private suspend fun resolveSportId(fixtureFilter: FixtureFilter): String? {
        fixtureFilter.sportId?.let { return it }
        val competitionId = fixtureFilter.competitionId ?: return null
        val result = exploreItemsRepo.getCompetitionItem(competitionId).result
        return if (result is ApiSuccess<*>) result.castSuccess<CompetitionItemResponse>().value.data.competition?.sportId else null
    }

    override fun getFixtures(queryVars: FixtureQueryVars, showLoading: Boolean) {
        if (showLoading) {
            _fixtureStatus.value = FixtureStatus.LOADING
        }
        viewModelScope.launch {
            if (!Sports.serviceIsAvailable()) return@launch
            Sports.sportsService.queryFixturesV2(queryVars).collect { response ->
                // A response for a query that is no longer current is dropped.
                if (queryVars != currentQueryVars.value) return@collect
                if (response.result is ApiFailure<*>) {
                    updateFixturesData(emptyList())
                    _fixtureStatus.value = FixtureStatus.FAILED
                } else if (response.result is ApiSuccess<*>) {
                    val sportConfiguration = sportConfig.value
                    val fixtures = response.result.castSuccess<FixtureList>().value.data?.fixturesV2.orEmpty()
                        .mapNotNull { fixtureMapper.map(it) }
                        .map { fixture ->
                            if (sportConfiguration != null) {
                                fixture.copy(gridTemplate = marketGrouper.getGridTemplateIdForFixture(fixture, sportConfiguration))
                            } else {
                                fixture
                            }
                        }
                        .sortEventsIntoCompetitions { queryVars.fixtureFilter.sportId != null }
                    updateFixturesData(fixtures)
                    _fixtureStatus.value = FixtureStatus.SUCCESS
                    if (fixtures.isNotEmpty()) {
                        openQuerySockets(
                            fixtures.map { it.id.toLong() },
                            fixtures.flatMap(DomainFixture::markets),
                            fixtureMapper,
                            ::updateFixturesData,
                        )
                    }
                }
            }
        }
    }

    override fun reFetchFixtures(showLoading: Boolean) {
        currentQueryVars.value?.let { getFixtures(it, showLoading) }
    }
}

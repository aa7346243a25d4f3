/*
 * Drives the live-events screen. It loads the LIVE view configuration, tracks the chosen status
 * tab and sport tab, and fetches fixtures for the current query variables. When a sport is
 * selected, the query variables are stored first. A sport id is then resolved, either from the
 * filter directly or through a competition lookup, and the matching sport configuration is emitted
 * into a flow that replays its latest value. getFixtures reads that replayed configuration to
 * assign grid templates. It compares each response's query variables with the current ones, so
 * results for a tab the user has already left are dropped.
 */
package com.evlevo.sports.ui.live

import androidx.lifecycle.viewModelScope
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.Sports
import com.evlevo.sports.base.BaseEventsViewModel
import com.evlevo.sports.interfaces.ITabViewModel
import com.evlevo.sports.mapper.FixtureMapper
import com.evlevo.sports.mapper.MarketGrouper
import com.evlevo.sports.model.sportscompetitionsandregions.FixtureList
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.repository.ExploreItemsRepository
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import com.evlevo.sports.util.extensions.Extensions.sortEventsIntoCompetitions
import com.google.gson.Gson
import app.viewconfig.FixtureFilter
import app.viewconfig.FixtureQueryVars
import app.viewconfig.SecondaryTab
import app.viewconfig.ViewConfiguration2
import jalvedor.dao.OddSelectionDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sport.config.SportConfiguration
import app.http.ApiFailure
import app.http.ApiSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SportsLiveViewModel @Inject constructor(
    oddSelectionDao: OddSelectionDao,
    wagerManager: WagerManager,
    gson: Gson,
    configRepository: ConfigurationRepository,
    private val marketGrouper: MarketGrouper,
    private val exploreItemRepo: ExploreItemsRepository,
    private val fixtureMapper: FixtureMapper
) : BaseEventsViewModel(oddSelectionDao, wagerManager, gson, configRepository), ITabViewModel {

    /**
     * Holds the job started by updateSelectedSport, so a newer sport selection cancels the
     * sport-id and configuration resolution still running for the previous one.
     */
    private var fetchJob: Job? = null
    /**
     * Maps each status tab to the last sport chosen under it. The key is
     * statusFilter.value.toString(), so while no status is set the key is the string "null".
     */
    private val _tabsSelections = MutableStateFlow<HashMap<String, String>>(hashMapOf())

    override val tabsSelections: StateFlow<HashMap<String, String>>
        get() = _tabsSelections

    /**
     * Only a real change is recorded. The sport is stored under the status tab active at that
     * moment, so the status should be set before the sport.
     */
    private fun updateEventSportFilter(sport: String) {
        if (sport != sportFilter.value) {
            sportFilter.value = sport
            _tabsSelections.value[statusFilter.value.toString()] = sport
        }
    }

    /**
     * Starts empty until updateSelectedSport is called, and is exposed as currentSecondaryTab.
     */
    val sportFilter = MutableStateFlow("")

    val statusFilter = MutableStateFlow<String?>(null)
    /**
     * Stays null until fetchViewConfig first runs. It becomes true only when the cached
     * configuration must be refreshed from the network, and false once a configuration is stored.
     */
    private val _loading: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val loading: StateFlow<Boolean?> = _loading

    private val _viewConfig = MutableStateFlow<ViewConfiguration2?>(null)

    private val _idForSportConfig = MutableStateFlow<String?>(null)

    /**
     * Replay of one lets getFixtures read the most recent configuration synchronously through
     * replayCache, without collecting the flow.
     */
    private val _sportConfig = MutableSharedFlow<SportConfiguration?>(1)
    val sportConfig: SharedFlow<SportConfiguration?> = _sportConfig

    private val _currentSportQueryVars = MutableStateFlow<FixtureQueryVars?>(null)

    /**
     * Resolution order: a sportId on the filter wins and returns at once. Otherwise the
     * competition item is fetched. If that call fails, the previous id is kept. A competition
     * without a sportId sets an empty string.
     */
    private suspend fun updateSportIdForSportsConfig(fixtureFilter: FixtureFilter) {
        fixtureFilter.sportId?.let {
            _idForSportConfig.value = it
            return
        }

        fixtureFilter.competitionId?.let { competitionId ->
            val exploreItemsResult = exploreItemRepo.getCompetitionItem(competitionId)
            val result = exploreItemsResult.result
            if (result is ApiSuccess) {
                _idForSportConfig.value = result.value.data.competition?.sportId.orEmpty()
            }
        }
    }

    /**
     * Reads the cache first only to decide whether to show loading; the configuration itself
     * always comes from getViewConfig.
     */
    fun fetchViewConfig() {
        viewModelScope.launch {
            val cached = configRepository.getCachedViewConfig(ViewConfigScreenType.LIVE)
            if (configRepository.shouldFetchViewConfigFromNetwork(cached)) {
                _loading.value = true
            }
            val viewConfig = configRepository.getViewConfig(ViewConfigScreenType.LIVE)
            _viewConfig.value = viewConfig
            _loading.value = false
        }
    }

    override val currentPrimaryTab: StateFlow<String?>
        get() = statusFilter

    val currentQueryVars: StateFlow<FixtureQueryVars?>
        get() = _currentSportQueryVars

    override val currentSecondaryTab: StateFlow<String>
        get() = sportFilter

    /**
     * Clears fixtures to null before querying. If the service is unavailable, the data stays null
     * rather than becoming an empty list.
     */
    override fun getFixtures(queryVars: FixtureQueryVars, showLoading: Boolean) {
        updateFixturesData(null)
        viewModelScope.launch {
            if (!Sports.serviceIsAvailable()) return@launch
            Sports.sportsService.queryFixturesV2(queryVars).collect { response ->
                if (response.result is ApiFailure<*>) {
                    // A failure only shows an empty list if the user has not switched to other
                    // query variables meanwhile.
                    if (queryVars == currentQueryVars.value) {
                        updateFixturesData(emptyList())
                    }
                } else if (response.result is ApiSuccess<*> && queryVars == currentQueryVars.value) {
                    val mappedFixtures = ArrayList<DomainFixture>()
                    response.result.castSuccess<FixtureList>().value.data?.fixturesV2?.forEach { fixture ->
                        val domainFixture = fixtureMapper.map(fixture) ?: return@forEach
                        // Fixtures are marked as a competition view whenever the current filter
                        // targets a competition.
                        domainFixture.isCompetitionView =
                            currentQueryVars.value?.fixtureFilter?.competitionId != null
                        // Use the grid template of the latest sport configuration, if one was received
                        val sportConfiguration = sportConfig.replayCache.lastOrNull()
                        if (sportConfiguration != null) {
                            mappedFixtures.add(
                                domainFixture.copy(
                                    gridTemplate = marketGrouper.getGridTemplateIdForFixture(
                                        domainFixture,
                                        sportConfiguration
                                    )
                                )
                            )
                        } else {
                            mappedFixtures.add(domainFixture)
                        }
                    }
                    // Sorting is skipped for an empty list. compareBy places fixtures whose
                    // competition name is null before named ones.
                    var fixtures: MutableList<DomainFixture> = mappedFixtures
                    if (mappedFixtures.isNotEmpty()) {
                        fixtures = mappedFixtures
                            .sortEventsIntoCompetitions { currentQueryVars.value?.fixtureFilter?.sportId != null }
                            .sortedWith(compareBy { it.competition?.name }) as MutableList<DomainFixture>
                    }
                    updateFixturesData(fixtures)
                    if (fixtures.isNotEmpty()) {
                        // Ids and markets of the published fixtures open live sockets. Socket
                        // updates are fed back through updateFixturesData, the same path the
                        // initial results use.
                        val fixtureIds = ArrayList<Long>(fixtures.size)
                        fixtures.forEach { fixture ->
                            fixtureIds.add(fixture.id.toLong())
                        }
                        val allMarkets = fixtures.flatMapTo(ArrayList()) { it.markets }
                        openQuerySockets(fixtureIds, allMarkets, fixtureMapper, ::updateFixturesData)
                    }
                }
            }
        }
    }

    val idForSportConfig: StateFlow<String?>
        get() = _idForSportConfig

    val viewConfig: StateFlow<ViewConfiguration2?>
        get() = _viewConfig

    /**
     * Does nothing before a sport has been selected, because the current query variables are still
     * null then.
     */
    override fun reFetchFixtures(showLoading: Boolean) {
        currentQueryVars.value?.let {
            getFixtures(it, showLoading)
        }
    }

    /**
     * Repeated selection of the same status leaves the flow untouched, so collectors see no
     * duplicate value.
     */
    fun updateEventStatusFilter(status: String) {
        if (status != statusFilter.value) {
            statusFilter.value = status
        }
    }

    /**
     * The sport tab is updated synchronously. The query variables are set inside the coroutine,
     * before the sport id is resolved.
     */
    fun updateSelectedSport(filter: SecondaryTab) {
        updateEventSportFilter(filter.name)
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            _currentSportQueryVars.value = filter.queryVars

            val fixtureFilter = filter.queryVars.fixtureFilter
            updateSportIdForSportsConfig(fixtureFilter)
            // If no id could be resolved, an empty string is passed. The configuration is emitted
            // on the IO dispatcher from a separate launch in viewModelScope, so cancelling
            // fetchJob does not cancel that emission.
            getSportConfig(idForSportConfig.value.orEmpty()) { sportConfiguration ->
                viewModelScope.launch(Dispatchers.IO) {
                    _sportConfig.emit(sportConfiguration)
                }
            }
        }
    }
}

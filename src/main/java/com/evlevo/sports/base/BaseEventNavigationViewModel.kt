/*
 * Backs the sport, region and competition navigation screens. It loads view and sport
 * configuration, then fetches fixtures, competitions or regions for the chosen tab into state
 * flows for the UI. Fixture loads go through processEvents or processFuturesAndSpecials, which map
 * the results, publish them with updateFixturesData and open live query sockets. Those sockets
 * push later changes back through the same updateFixturesData callback. reFetchFixtures only works
 * after the selected tab, screen type and screen type id have been set, because it rebuilds the
 * request from those flows.
 */
package com.evlevo.sports.base

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import jalvedor.dao.OddSelectionDao
import androidx.compose.ui.graphics.Color
import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Region
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.ViewConfigComponentType
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.interfaces.IBaseEventNavigationViewModel
import com.evlevo.sports.mapper.FixtureMapper
import com.evlevo.sports.mapper.MarketGrouper
import com.evlevo.sports.model.sportscompetitionsandregions.CompetitionList
import com.evlevo.sports.model.sportscompetitionsandregions.FixtureList
import com.evlevo.sports.model.sportscompetitionsandregions.RegionList
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.repository.ExploreItemsRepository
import com.evlevo.sports.repository.SportsDataRepository
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.util.extensions.Extensions
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import com.evlevo.sports.util.formatCompetitionQueryVars
import com.evlevo.sports.util.formatFixtureQueryVars
import com.evlevo.sports.util.icons.IIconAssetResolver
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.http.ApiFailure
import network.ApiResponse
import app.http.ApiSuccess
import w7.CompetitionFilter
import quicklinks.QuickLink
import sport.config.SportConfiguration
import app.viewconfig.FixtureFilter
import app.viewconfig.SecondaryTab
import app.viewconfig.SportTab
import app.viewconfig.TabsComponent
import app.viewconfig.ViewConfiguration2

/**
 * Extends BaseEventsViewModel, which receives the odd selection DAO, wager manager, Gson and
 * configuration repository. Fixture state and the socket open and close calls come from that base
 * class.
 */
open class BaseEventNavigationViewModel(
    oddSelectionDao: OddSelectionDao,
    wagerManager: WagerManager,
    configRepository: ConfigurationRepository,
    private val marketGrouper: MarketGrouper,
    private val exploreItemsRepository: ExploreItemsRepository,
    private val sportsDataRepo: SportsDataRepository,
    private val fixtureMapper: FixtureMapper,
    private val sharedPreferences: SharedPreferences,
    val iconAssetResolver: IIconAssetResolver,
    gson: Gson,
) : BaseEventsViewModel(
    oddSelectionDao = oddSelectionDao,
    wagerManager = wagerManager,
    gson = gson,
    configRepository = configRepository,
), IBaseEventNavigationViewModel {

    /**
     * Holds the current tab data load. getDataForTab cancels it before each new load, so a slow
     * earlier response cannot replace data for a tab selected later.
     */
    private var fetchDataJob: Job? = null
    /**
     * Shared by getRegionDetails and getSportDetails. Starting either one cancels the lookup still
     * running from the other.
     */
    var fetchSportIdJob: Job? = null

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _viewConfig = MutableStateFlow<ViewConfiguration2?>(null)
    override val viewConfig: StateFlow<ViewConfiguration2?> = _viewConfig

    private val _sportConfig =
        MutableStateFlow<SportConfiguration?>(null)
    override val sportConfig: StateFlow<SportConfiguration?> = _sportConfig

    private val _competitions = MutableStateFlow<List<Competition>?>(null)
    override val competitions: StateFlow<List<Competition>?> = _competitions

    private val _regions = MutableStateFlow<List<Region>?>(null)
    override val regions: StateFlow<List<Region>?> = _regions

    private val _quickLinks = MutableStateFlow<List<QuickLink>?>(null)
    override val quickLinks: StateFlow<List<QuickLink>?> = _quickLinks

    /**
     * selectedTab, selectedScreenType and screenTypeId together hold what reFetchFixtures needs to
     * repeat the last tab load.
     */
    override val selectedTab = MutableStateFlow<SportTab?>(null)

    override val selectedTabIndex = MutableStateFlow<Int>(0)
    override val selectedScreenType = MutableStateFlow<ViewConfigScreenType?>(null)

    override val screenTypeId = MutableStateFlow<String?>(null)

    /**
     * Fills quickLinks from the home configuration cache held by the repository; this call makes
     * no network request here.
     */
    fun getQuickLinks() {
        viewModelScope.launch {
            val quickLinks = configRepository.getCachedQuickLinksFromHomeConfig()
            _quickLinks.value = quickLinks
        }
    }

    private val _sportId = MutableStateFlow<String?>(null)
    val sportId: StateFlow<String?> = _sportId

    val _title = MutableStateFlow<String?>(null)
    override val title: StateFlow<String?> = _title

    val _titleLogo = MutableStateFlow<String?>(null)
    override val titleLogoUrl: StateFlow<String?> = _titleLogo


    fun closeSockets() {
        closeQuerySockets()
    }

    /**
     * Every branch keeps only not-started and live events. Only the id field changes:
     * COMPETITION_V2 sets competitionId, SPORT_V2 sets sportId, and any other screen type sets
     * regionId. For example, ("42", SPORT_V2) yields sportId "42".
     */
    protected fun getFixtureFilter(
        id: String,
        screenType: ViewConfigScreenType,
    ): FixtureFilter {
        return when (screenType) {
            ViewConfigScreenType.COMPETITION_V2 -> FixtureFilter(
                competitionId = id,
                statuses = listOf(
                    EventStatus.NOT_STARTED,
                    EventStatus.LIVE,
                )
            )

            ViewConfigScreenType.SPORT_V2 -> FixtureFilter(
                sportId = id,
                statuses = listOf(
                    EventStatus.NOT_STARTED,
                    EventStatus.LIVE,
                )
            )

            else -> FixtureFilter(
                regionId = id,
                statuses = listOf(
                    EventStatus.NOT_STARTED,
                    EventStatus.LIVE,
                )
            )
        }
    }

    /**
     * SPORT_V2 builds filterBy 1 with sportId set and regionId null. Every other screen type
     * builds filterBy 2 with regionId set and sportId null.
     */
    protected fun getCompetitionFilter(
        id: String,
        screenType: ViewConfigScreenType,
    ): CompetitionFilter {
        return when (screenType) {
            ViewConfigScreenType.SPORT_V2 -> CompetitionFilter(
                filterBy = 1,
                sportId = id,
                regionId = null,
            )

            else -> CompetitionFilter(
                filterBy = 2,
                sportId = null,
                regionId = id,
            )
        }
    }

    /**
     * processEvents reads sportConfig to pick a grid template. If fixtures arrive before this
     * config, they are published without a gridTemplate.
     */
    fun fetchSportsConfig(sportId: String) {
        getSportConfig(sportId = sportId, onConfigFetched = {
            _sportConfig.value = it
        })
    }

    fun fetchViewConfig(screenType: ViewConfigScreenType, sportId: String? = null) {
        // Skips the whole load once a configuration with components is in place. A null config or
        // an empty component list both trigger a load.
        if (viewConfig.value?.components.isNullOrEmpty()) {
            viewModelScope.launch {
                // Get cached configuration immediately
                val cachedConfig = configRepository.getCachedViewConfig(screenType, sportId)
                // The cached value only decides whether the spinner shows. It is never published;
                // viewConfig always receives the network result.
                if (configRepository.shouldFetchViewConfigFromNetwork(cachedConfig)) {
                    _loading.value = true
                }
                val networkConfig = configRepository.getViewConfig(screenType, sportId)
                _viewConfig.value = networkConfig
                _loading.value = false
            }
        }
    }

    fun getDataForTab(
        tabName: String,
        filter: SecondaryTab,
        screenType: ViewConfigScreenType,
        id: String
    ) {
        // Cancelling first ensures that only the newest tab request can write fixtures,
        // competitions or regions.
        fetchDataJob?.cancel()
        fetchDataJob = viewModelScope.launch {
            when (filter.type) {
                "fixtures" -> {
                    val queryVars =
                        formatFixtureQueryVars(filter.queryVars, id, getFixtureFilter(id, screenType))

                    when {
                        // Compares case-insensitively, so "FUTURES" and "specials" both take the
                        // futures and specials mapping. All other tab names use the regular event
                        // path.
                        tabName.lowercase() == "Futures".lowercase() || tabName.lowercase() == "Specials".lowercase() -> {
                            val response = sportsDataRepo.fetchFixturesV2(queryVars)
                            processFuturesAndSpecials(response)
                        }

                        else -> {
                            val response = sportsDataRepo.fetchFixturesV2(queryVars)
                            processEvents(response, screenType)
                        }
                    }
                }

                "competitions" -> {
                    val extQueryVars = formatCompetitionQueryVars(filter.queryVars.competitionVars, id)
                    // Uses the competition query vars from the tab configuration when the
                    // formatter returns them. When it returns null, the filter falls back to one
                    // built from the screen type.
                    val defaultQueryVars = extQueryVars ?: getCompetitionFilter(id,screenType)
                    val response = sportsDataRepo.getCompetitionsForSportOrRegion(defaultQueryVars)
                    processCompetitions(response)
                }

                "regions" -> {
                    val response = sportsDataRepo.getRegionsForSport(id)
                    processRegions(response)
                }
            }
        }
    }

    /**
     * On success, sportId and title are set to an empty string when the region is missing. On
     * failure, both keep their previous values.
     */
    override fun getRegionDetails(regionId: String) {
        fetchSportIdJob?.cancel()
        fetchSportIdJob = viewModelScope.launch {
            val response = exploreItemsRepository.getRegionItem(regionId)
            when (val result = response.result) {
                is ApiSuccess -> {
                    _sportId.value = result.data.data.region?.sportId ?: ""
                    _title.value = result.data.data.region?.name ?: ""
                }

                is ApiFailure -> {}
            }
        }
    }


    override fun getSportDetails(sportId: String) {
        fetchSportIdJob?.cancel()
        fetchSportIdJob = viewModelScope.launch {
            val response = exploreItemsRepository.getSportItem(sportId)
            when (val result = response.result) {
                is ApiSuccess -> {
                    // The title is cleared to an empty string when the sport is missing. The logo
                    // URL is only replaced when a sport is present, so a missing sport leaves the
                    // old logo in place.
                    _title.value = result.data.data.sport?.name ?: ""
                    result.data.data.sport?.let { sport ->
                        _titleLogo.value = iconAssetResolver.buildSportIconUrl(
                            sport.name
                        )
                    }
                }

                is ApiFailure -> {}
            }
        }
    }

    /**
     * Both a failure and a success with no data publish an empty list rather than null. The UI can
     * therefore tell a finished load from the initial null state.
     */
    protected fun processCompetitions(competitionsResult: ApiResponse<CompetitionList>) {
        when (competitionsResult.result) {
            is ApiSuccess -> {
                val response = competitionsResult.result.castSuccess().data.data
                _competitions.value = response?.competitions ?: emptyList()
            }

            is ApiFailure -> {
                _competitions.value = emptyList()
            }
        }
    }

    protected fun processRegions(regionsResult: ApiResponse<RegionList>) {
        when (regionsResult.result) {
            is ApiSuccess -> {
                val response = regionsResult.result.castSuccess().data.data

                _regions.value = response.regions
            }

            is ApiFailure -> {
                _regions.value = emptyList()
            }
        }
    }

    /**
     * Fixtures that the mapper turns into null are dropped. With a sport config loaded, each
     * fixture gets a grid template from the market grouper; without one, it is added unchanged.
     */
    protected fun processEvents(
        eventsResult: ApiResponse<FixtureList>,
        screenType: ViewConfigScreenType
    ) {
        when (eventsResult.result) {
            is ApiSuccess -> {
                val response = eventsResult.result.castSuccess().data.data
                
                val regionMarketEvents = ArrayList<DomainFixture>()
                response?.fixturesV2?.forEach { fixture ->
                    fixtureMapper.map(fixture)?.let { domainFixture ->
                        sportConfig.value?.let { config ->
                            regionMarketEvents.add(
                                domainFixture.copy(
                                    gridTemplate = marketGrouper.getGridTemplateIdForFixture(domainFixture, config)
                                )
                            )
                        } ?: regionMarketEvents.add(domainFixture)
                    }
                }

                // Competition screens list events only by start time. Other screens group them
                // with sortEventsIntoCompetitions.
                val events = if (screenType == ViewConfigScreenType.COMPETITION_V2) {
                    regionMarketEvents.sortedBy { it.startDateTime }
                } else {
                    with(Extensions) { regionMarketEvents.sortEventsIntoCompetitions() }
                }
                updateFixturesData(events)
                // Sockets open only for a non-empty result, so an empty list clears the data
                // without starting any query sockets.
                if (events.isNotEmpty()) openSocketsForFixtures(events)
            }

            is ApiFailure -> {
                // On failure the fixture data is replaced with an empty list, so the previous
                // tab's events are not left on screen.
                updateFixturesData(emptyList())
            }
        }
    }

    /**
     * Uses the futures and specials mapper and skips grid templates and sorting. Fixtures keep
     * their response order, minus those the mapper returns as null.
     */
    protected fun processFuturesAndSpecials(fixtureResponse: ApiResponse<FixtureList>) {
        when (fixtureResponse.result) {
            is ApiSuccess -> {
                val fixtureResult = fixtureResponse.result.castSuccess().data.data

                val fixtures = ArrayList<DomainFixture>()
                fixtureResult?.fixturesV2?.forEach { fixture ->
                    fixtureMapper.mapFuturesAndSpecials(fixture)?.let { fixtures.add(it) }
                }
                updateFixturesData(fixtures)
                if (fixtures.isNotEmpty()) {
                    openSocketsForFixtures(fixtures)
                }
            }

            is ApiFailure -> {
                updateFixturesData(emptyList())
            }
        }
    }

    /**
     * Collects every fixture id and the markets of all fixtures into one socket request. Updates
     * pushed by the sockets come back through updateFixturesData, the same path the initial load
     * uses.
     */
    fun openSocketsForFixtures(domainFixtures: List<DomainFixture>) {
        if (domainFixtures.isNotEmpty()) {
            val fixtureIds = domainFixtures.map { it.id.toLong() }.toMutableList()
            val markets = mutableListOf<Market>()
            domainFixtures.forEach {
                markets.addAll(it.markets)
            }
            Logger.info(">>>> Have fixtures, opening sockets (${javaClass.simpleName})")
            openQuerySockets(
                fixtureIds,
                markets,
                fixtureMapper,
                ::updateFixturesData
            )
        } else {
            Logger.info(">>>> No fixtures, skipping opening of sockets")
        }
    }

    fun updateScreenType(screenType: ViewConfigScreenType) {
        selectedScreenType.value = screenType
    }

    fun updateScreenTypeId(id: String) {
        screenTypeId.value = id
    }

    fun updateSelectedTab(tab: SportTab) {
        selectedTab.value = tab

        // Only the first secondary tab decides socket handling; reFetchFixtures also loads that
        // one.
        val sectedSecondaryTab = tab.secondaryTabs.firstOrNull()

        // When the tab has no secondary tabs, the value is null and not equal to "fixtures", so
        // sockets are closed. A fixtures tab instead clears fixture data to null before its new
        // load.
        if (sectedSecondaryTab?.type != "fixtures") {
            closeQuerySockets()
        } else {
            updateFixturesData(null)
        }

    }

    override fun updateSelectedTabIndex(index: Int) {
        selectedTabIndex.value = index
    }

    override fun reFetchFixtures(showLoading: Boolean) {
        // Does nothing unless tab, first secondary tab, screen type and id are all non-null.
        // Otherwise it repeats getDataForTab with them, which cancels any load in flight.
        selectedTab.value?.let { tab ->
            tab.secondaryTabs.firstOrNull()?.let { secondaryTab ->
                selectedScreenType.value?.let { screenType ->
                    screenTypeId.value?.let { id ->
                        getDataForTab(tab.name, secondaryTab, screenType, id)
                    }
                }
            }
        }
    }

    override fun isCompetitionOfficial(id: String): Boolean {
        // A missing key returns the empty default, so every id then counts as not official.
        val competitionIds = sharedPreferences.getStringSet("leaguesToShowTeamIconsFor", emptySet())
        return competitionIds?.contains(id) ?: false
    }

    override fun isSwitcherComponentEnabled(config: ViewConfiguration2?): Boolean {
        // A null config or a null component list gives false, as does a list with no SWITCHER
        // component.
        return config?.components?.any { it.componentType == ViewConfigComponentType.SWITCHER } == true
    }

    override fun getTabsFromConfig(config: ViewConfiguration2?): List<SportTab> {
        // Takes the first TABS component only. If none is found, the null cast gives an empty tab
        // list.
        val tabsComponent = config?.components?.find { it.componentType == ViewConfigComponentType.TABS }
        return (tabsComponent as TabsComponent?)?.tabs ?: emptyList()
    }

    override fun getCompetitionIconTint(competitionId: String, defaultColor: Color): Color? {
        // Competitions listed as official get a null tint; all others get the given default color.
        return if (isCompetitionOfficial(competitionId)) null else defaultColor
    }
}

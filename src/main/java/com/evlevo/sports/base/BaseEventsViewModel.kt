/*
 * Abstract view model shared by event-listing screens. It keeps a fixture list that subclasses
 * fill through updateFixturesData or their fetch hooks, and patches that list with JSON from three
 * query websockets (fixture, market, score), each parsed with Gson and merged into the matching
 * fixture by a FixtureMapper. Bet selections live in the database through OddSelectionDao, and
 * allSelections mirrors them. The selection listener enforces the configured maximum and opens or
 * drops a per-market socket for each stored selection. It also builds date header titles for
 * fixture lists and runs a cancellable refetch loop that calls the subclass hooks.
 */
package com.evlevo.sports.base

import android.content.res.Resources
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.OddsState
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.models.enums.TeamJunctures
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.enums.tracking.TrackingAction
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.enums.tracking.TrackingElement
import com.evlevo.sports.enums.tracking.TrackingEvent
import com.evlevo.sports.enums.tracking.TrackingLabel
import com.evlevo.sports.enums.tracking.TrackingPurpose
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.interfaces.IBaseEventsViewModel
import com.evlevo.sports.mapper.FixtureMapper
import com.evlevo.sports.model.sockets.FixtureSocketResponse
import com.evlevo.sports.model.sockets.MarketSocketResponse
import com.evlevo.sports.model.sockets.ScoreSocketResponse
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.util.CompatFlow
import com.evlevo.sports.util.MutableCompatFlow
import com.evlevo.sports.util.OnOddSelectionChangedCallback
import com.evlevo.sports.util.TrackingManager
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.util.extensions.applyMarketChangesForSelection
import com.google.gson.Gson
import sport.config.SportConfiguration
import androidx.lifecycle.viewModelScope
import jalvedor.dao.OddSelectionDao
import dates.EventDateFormatter
import app.config2.OddSelectionEntity
import state.StateFlowFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import x6.OddsDisplay
import app.viewconfig.FixtureQueryVars
import kotlinx.coroutines.delay
import viewmodel.BaseViewModel
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date

abstract class BaseEventsViewModel(
    val oddSelectionDao: OddSelectionDao,
    val wagerManager: WagerManager,
    val gson: Gson,
    val configRepository: ConfigurationRepository
) : BaseViewModel(), IBaseEventsViewModel {

    /**
     * Stops openQuerySockets from opening a second set of sockets; closeQuerySockets clears it
     * after closing every query socket.
     */
    private var areSocketsOpen = false
    /**
     * Set only by startPeriodicRefetch, so isPeriodicFetchActive and stopPeriodicRefetch check
     * isInitialized before touching it.
     */
    private lateinit var periodicRefetchJob: Job

    /**
     * Stays null until the database emits for the first time, so readers can tell "not loaded yet"
     * apart from "no selections".
     */
    private val _allSelections: MutableStateFlow<List<OddSelection>?> = StateFlowFactory.create(null)

    val _fixtureData = MutableCompatFlow<List<DomainFixture>>()

    private val _teamJuncture: MutableStateFlow<TeamJunctures> = StateFlowFactory.create(TeamJunctures.VS)

    override val teamJuncture: StateFlow<TeamJunctures> = _teamJuncture

    /**
     * Created with no replay or buffer, so an emit reaches only collectors that are active at that
     * moment; if nobody is collecting, the value is dropped.
     */
    private val _maxBetSelectionError = MutableSharedFlow<Boolean>()

    override val allSelections: StateFlow<List<OddSelection>?>
        get() = _allSelections

    val maxBetSelectionError: SharedFlow<Boolean>
        get() = _maxBetSelectionError

    init {
        // Mirror the stored selections into allSelections.
        viewModelScope.launch {
            // collectLatest replaces the whole list on every database emission, so allSelections
            // always mirrors the stored rows and is never patched in place.
            oddSelectionDao.observeAll().collectLatest { entities ->
                _allSelections.value = entities.map { it.toOddSelection() }
            }
        }
    }

    /**
     * Handed out by getOnOddSelectionChangedListener; every toggle goes through the database, and
     * allSelections only changes when the DAO flow emits again.
     */
    private val onOddSelectionChangedListener: OnOddSelectionChangedCallback =
        object : OnOddSelectionChangedCallback() {
            override fun invoke(oddSelection: OddSelection, isSelected: Boolean) {
                // A null list (database not loaded yet) counts as zero selections.
                val currentSelectionCount = allSelections.value?.size ?: 0
                val maxSelections = Sports.siteConfiguration.configuration.maximumSelectionCount
                // Adding is allowed only below the site maximum. For example, with a maximum of 10
                // and 10 stored, a tap with isSelected true gives canSelect false, so the delete
                // branch runs, the error is emitted and the market socket is not opened.
                val canSelect = currentSelectionCount < maxSelections && isSelected

                if (canSelect) {
                    viewModelScope.launch(Dispatchers.IO) {
                        // Looks up the selectionId first so that a repeated select does not insert
                        // a duplicate row.
                        val existingSelection = oddSelectionDao.getBySelectionId(oddSelection.selectionId)
                        if (existingSelection == null) {
                            Logger.log.info(
                                "Adding selection to database " + oddSelection + ", " + oddSelection.selectionId +
                                        ", " + oddSelection.teamName + ", " + oddSelection.odds
                            )
                            oddSelectionDao.insertAll(OddSelectionEntity.Factory.create(oddSelection))
                        }
                    }
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        // Deletes by event, selection and market type; this branch also runs when
                        // a select was refused at the limit.
                        oddSelectionDao.delete(
                            oddSelection.eventId,
                            oddSelection.selectionId,
                            oddSelection.selectedMarketType
                        )
                    }
                }

                // Only a refused select raises the error; a plain deselect never does.
                if (isSelected && !canSelect) {
                    viewModelScope.launch(Dispatchers.IO) {
                        _maxBetSelectionError.emit(true)
                    }
                }

                // canSelect doubles as shouldAdd, so a refused or removed selection goes through
                // the socket removal check instead of opening a socket.
                updateSocketForSelection(oddSelection.marketId, oddSelection.selectionId, canSelect)
            }
        }

    /**
     * Runs for each fixture-socket message: it replaces the fixture whose numeric id matches and
     * leaves the others as they are.
     */
    private fun updateFixturesWithSocketChanges(
        fixtureMapper: FixtureMapper,
        response: String,
        onUpdateCompleted: (List<DomainFixture>) -> Unit
    ) {
        val fixture = gson.fromJson(response, FixtureSocketResponse::class.java).data.fixture
        val newFixtureData = fixtureData.value?.map {
            if (it.id.toLong() == fixture.id) fixtureMapper.updateWithFixtureSocketChanges(
                it,
                fixture
            ) else it
        } ?: listOf()
        // The list and the callback are only updated when the merge changed something. If the
        // current value is null, the result is an empty list, which differs from null, so that
        // empty list is published.
        if (newFixtureData != fixtureData.value) {
            _fixtureData.value = newFixtureData
            onUpdateCompleted(newFixtureData)
        }
    }

    /**
     * Same merge as the fixture handler, but it matches on string ids because the market carries
     * its fixture id as a number.
     */
    private fun updateMarketsWithSocketChanges(
        fixtureMapper: FixtureMapper,
        response: String,
        onUpdateCompleted: (List<DomainFixture>) -> Unit
    ) {
        // A message that does not parse to a market is ignored without touching the list.
        val market = gson.fromJson(response, MarketSocketResponse::class.java)?.data?.market ?: return
        Logger.log.info("Received market update. marketId: ${market.id} odds: ${market.selections.map { it.odds }} status: ${market.status}")
        val newFixtureData = fixtureData.value?.map {
            if (it.id == market.fixtureId.toString()) fixtureMapper.updateWithMarketSocketChanges(
                it,
                market
            ) else it
        } ?: listOf()
        if (newFixtureData != fixtureData.value) {
            _fixtureData.value = newFixtureData
            onUpdateCompleted(newFixtureData)
        }
    }

    private fun updateScoreWithSocketChanges(
        fixtureMapper: FixtureMapper,
        response: String,
        onUpdateCompleted: (List<DomainFixture>) -> Unit
    ) {
        // The score may be null, in which case every fixture is kept as it is and nothing is
        // published.
        val score = gson.fromJson(response, ScoreSocketResponse::class.java).data.score
        val newFixtureData = fixtureData.value?.map { fixture ->
            val mappedFixture = if (score != null && fixture.id.toLong() == score.fixtureId
            ) fixtureMapper.updateWithScoreSocketChanges(
                fixture,
                score
            ) else fixture
            mappedFixture
        } ?: listOf()
        if (newFixtureData != fixtureData.value) {
            _fixtureData.value = newFixtureData
            onUpdateCompleted(newFixtureData)
        }
    }

    private fun getNewOddsState(
        oldAmericanOdds: Int,
        newAmericanOdds: Int,
        oldPoints: Float?,
        newPoints: Float?,
        newMarketStatus: RawMarketStatus,
        oldOddsState: OddsState
    ): OddsState {
        val oddsChanged = newAmericanOdds.compareTo(oldAmericanOdds)
        val pointsChanged = if (oldPoints != null) newPoints?.compareTo(oldPoints.toFloat()) ?: 0 else 0

        var updatedOddsState = OddsState.NO_CHANGE
        if (oldAmericanOdds != -1 && newAmericanOdds != -1) {
            updatedOddsState = if (newMarketStatus == RawMarketStatus.CLOSED) {
                OddsState.CLOSED
            } else if (newMarketStatus == RawMarketStatus.SUSPENDED) {
                OddsState.SUSPENDED
            } else if (oddsChanged <= 0) {
                if (oddsChanged < 0) {
                    OddsState.DECREASED
                } else if (oldOddsState == OddsState.INCREASED) {
                    OddsState.INCREASED
                } else if (oldOddsState == OddsState.DECREASED) {
                    OddsState.DECREASED
                } else if (pointsChanged == 0 && oldOddsState != OddsState.POINTS_CHANGE) {
                    updatedOddsState
                } else {
                    OddsState.POINTS_CHANGE
                }
            } else {
                OddsState.INCREASED
            }
        }

        return updatedOddsState
    }

    private fun isOddsStateChanged(oldOddsState: OddsState?, newOddsState: OddsState?): Boolean {
        return oldOddsState != newOddsState
    }

    private fun isMarketInfoChanged(oldMarketInfo: String?, newMarketInfo: String?): Boolean {
        return oldMarketInfo != newMarketInfo
    }

    private fun isOddsChanged(oldOdds: String?, newOdds: String?): Boolean {
        return oldOdds != newOdds
    }

    /**
     * A null input is stored as an empty list, so observers never receive null from this call.
     */
    fun updateFixturesData(fixtureData: List<DomainFixture>?) {
        _fixtureData.value = fixtureData ?: emptyList()
    }

    override val fixtureData: CompatFlow<List<DomainFixture>>
        get() = _fixtureData

    override fun getOnOddSelectionChangedListener(): OnOddSelectionChangedCallback {
        return onOddSelectionChangedListener
    }

    fun getOddsFormat(): StateFlow<OddsDisplay> {
        return Sports.sessionAPI.oddsFormat()
    }

    fun getSelectedMarketIds(): List<String> {
        // Returns the selectionId of every stored selection, or an empty list before the first
        // database emission.
        return allSelections.value?.map { it.selectionId } ?: listOf()
    }

    fun closeQuerySockets() {
        Sports.sportsService.closeAllQuerySockets()
        areSocketsOpen = false
    }

    /**
     * Needs the fixture ids and markets of the current list so the service can open matching query
     * sockets; each update handler then merges into fixtureData through the given mapper.
     */
    fun openQuerySockets(
        allFixtureId: List<Long>,
        allMarkets: List<Market>,
        fixtureMapper: FixtureMapper,
        onSocketUpdateCompleted: (List<DomainFixture>) -> Unit
    ) {
        if (areSocketsOpen) {
            Logger.log.debug(">>>> Attempting to open sockets when they are already open for ${javaClass.superclass.simpleName}")
            return
        }

        // The service returns three sockets that are destructured in a fixed order: fixture, then
        // market, then score.
        val (fixtureSocket, marketSocket, scoreSocket) = Sports.sportsService.openQueryWebSockets(
            allFixtureId, allMarkets.map { it.marketId }
        )

        // Each stream is collected in its own viewModelScope coroutine, so all three stop when the
        // view model is cleared.
        viewModelScope.launch {
            fixtureSocket.stream().collectLatest { response ->
                Logger.log.debug("====>>> Received message from fixture websocket: $response")
                updateFixturesWithSocketChanges(fixtureMapper, response, onSocketUpdateCompleted)
            }
        }
        viewModelScope.launch {
            marketSocket.stream().collectLatest { response ->
                Logger.log.debug("====>>> Received message from markets websocket: $response")
                updateMarketsWithSocketChanges(fixtureMapper, response, onSocketUpdateCompleted)
            }
        }
        viewModelScope.launch {
            scoreSocket.stream().collectLatest { response ->
                Logger.log.debug("====>>> Received message from score websocket: $response")
                updateScoreWithSocketChanges(fixtureMapper, response, onSocketUpdateCompleted)
            }
        }

        areSocketsOpen = false
    }

    /**
     * Returns one slot per fixture, in the same order as the input. A slot holds a title only the
     * first time that title text appears anywhere in the list; later repeats are null.
     */
    override fun prepareFixtureTitles(
        fixtures: List<DomainFixture>,
        isSportFilter: Boolean,
        resources: Resources
    ): Array<String?> {
        // With a sport filter no headers are shown, and the result is an empty array rather than
        // an array of nulls.
        if (isSportFilter) {
            return arrayOf()
        }

        val titles = arrayOfNulls<String>(fixtures.size)
        // Only the first fixture of each title group gets the title.
        val uniqueDates = hashSetOf<String>()

        fixtures.forEachIndexed { index, fixture ->
            val formatter = EventDateFormatter.DEFAULT
            val date = fixture.startDateTime
            // "Now" is read again for each fixture, so every comparison uses the current clock.
            val currentDate = Date(System.currentTimeMillis())
            val status = fixture.status

            val dateTitle = if (date == null) {
                null
            } else {
                val eventTime = EventDateFormatter.toZonedDateTime(formatter, date)
                val currentTime = EventDateFormatter.toZonedDateTime(formatter, currentDate)
                when {
                    // An event whose start time has passed gets starting_soon while its status is
                    // still NOT_STARTED, and live_now otherwise.
                    eventTime.isBefore(currentTime) -> {
                        if (status == EventStatus.NOT_STARTED)
                            resources.getString(com.velnedex.evlevo.R.string.starting_soon)
                        else
                            resources.getString(com.velnedex.evlevo.R.string.live_now)
                    }

                    EventDateFormatter.isSameDay(currentTime, eventTime) -> resources.getString(R.string.starts_today)
                    EventDateFormatter.isTomorrow(currentTime, eventTime) -> resources.getString(R.string.starts_tomorrow)
                    // For events later in the week, the "EEEE" pattern formats the full day name
                    // in the default locale and inserts it into starts_day_of_week.
                    EventDateFormatter.isWithinWeek(currentTime, eventTime) -> {
                        val dayOfWeek = eventTime.format(DateTimeFormatter.ofPattern("EEEE"))
                        resources.getString(R.string.starts_day_of_week, dayOfWeek)
                    }

                    ChronoUnit.DAYS.between(currentTime, eventTime) >= 6 -> resources.getString(
                        R.string.starts_day_of_week,
                        eventTime.format(DateTimeFormatter.ofPattern("MM/dd"))
                    )

                    else -> resources.getString(
                        R.string.starts_day_of_week,
                        eventTime.format(DateTimeFormatter.ofPattern("MM/dd"))
                    )
                }
            }

            // Example: for fixtures starting today, today, tomorrow, the titles are [starts_today
            // text, null, starts_tomorrow text]. A fixture with no start date keeps a null slot.
            if (!uniqueDates.contains(dateTitle)) {
                titles[index] = dateTitle
                uniqueDates.add(dateTitle ?: "")
            }
        }

        return titles
    }

    /**
     * Hook for subclasses; the base version does nothing.
     */
    open fun getFixtures(queryVars: FixtureQueryVars, showLoading: Boolean = true) {
    }

    /**
     * Cancels any running loop first, so only one loop exists. With the default 30000 ms, the
     * first refetch happens 30 s after the call, and later ones every 30 s, each without the
     * loading indicator.
     */
    fun startPeriodicRefetch(timeInMilliseconds: Long = 30000L) {
        stopPeriodicRefetch()
        periodicRefetchJob = viewModelScope.launch {
            while (true) {
                // Cancellation takes effect at this delay, which ends the otherwise endless loop.
                delay(timeInMilliseconds)
                reFetchFixtures(false)
            }
        }
    }

    /**
     * Called by the periodic loop with showLoading false; the base version does nothing.
     */
    open fun reFetchFixtures(showLoading: Boolean = true) {

    }

    fun isPeriodicFetchActive(): Boolean {
        // False before the first startPeriodicRefetch and after cancellation.
        return ::periodicRefetchJob.isInitialized && periodicRefetchJob.isActive
    }

    fun stopPeriodicRefetch() {
        if (::periodicRefetchJob.isInitialized) {
            periodicRefetchJob.cancel(null)
        }
    }

    open fun fetchSportEvents(query: String) {

    }

    /**
     * Runs on IO and sets teamJuncture from the sport's UI config, then passes the raw config
     * (possibly null) to the callback on that same IO coroutine.
     */
    open fun getSportConfig(sportId: String, onConfigFetched: (SportConfiguration?) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            val config = configRepository.getSportConfig(sportId)
            val teamJunctureName = config?.ui?.teamJuncture
            _teamJuncture.value =
                TeamJunctures.values().find { it.name.lowercase() == teamJunctureName } ?: TeamJunctures.VS

            onConfigFetched(config)
        }
    }

    /**
     * Called by the selection listener. Adding opens a dedicated socket for the market; removing
     * asks the service to drop it only when no stored selection still uses that market.
     */
    fun updateSocketForSelection(marketId: String, selectionId: String, shouldAdd: Boolean) {
        if (shouldAdd) {
            viewModelScope.launch(Dispatchers.IO) {
                if (Sports.serviceIsAvailable()) {
                    // Each market message is parsed and written into the stored selection through
                    // the DAO extension. allSelections then picks up the change from the database
                    // flow, not from fixtureData.
                    Sports.sportsService.openSocketForSingleMarket(marketId).stream()
                        .collectLatest { response ->
                            Logger.log.debug("====>>> Received message from $marketId websocket: $response")
                            // Messages that do not parse to a market are skipped, and the socket
                            // keeps being collected.
                            val market = gson.fromJson(response, MarketSocketResponse::class.java)?.data?.market ?: return@collectLatest
                            oddSelectionDao.applyMarketChangesForSelection(market, selectionId)
                        }
                }
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val allSelectionsWithSameMarket = oddSelectionDao.getAll()
                // Reads every stored row and checks marketId, so the socket survives as long as
                // another selection still uses the same market.
                val noOtherSelectionsFound = allSelectionsWithSameMarket.none { it.marketId == marketId }
                if (noOtherSelectionsFound && Sports.serviceIsAvailable()) {
                    Sports.sportsService.removeSocketForMarket(marketId)
                }
            }
        }
    }

    /**
     * Reports opening the JalveDor preview from the straight-bet chevron, with the current login
     * state read at call time.
     */
    fun trackJalveDorOpen() {
        TrackingManager.trackEvent(
            event = TrackingEvent.JALVEDOR_PREVIEW_CLICK,
            component = TrackingComponent.STRAIGHT_BET,
            action = TrackingAction.CLICK,
            label = TrackingLabel.JALVEDOR_OPEN,
            screen = TrackingScreen.JALVEDOR,
            element = TrackingElement.CHEVRON,
            purpose = TrackingPurpose.OPEN,
            userStatus = Sports.sessionAPI.isLoggedIn().value
        )
    }

    /**
     * Reports a quick-bet open from the events listing call-to-action, with the current login
     * state read at call time.
     */
    fun trackQuickBetOpen() {
        TrackingManager.trackEvent(
            event = TrackingEvent.JALVEDOR_QUICK_BET_OPEN,
            component = TrackingComponent.EVENTS_LISTING,
            action = TrackingAction.CLICK,
            label = TrackingLabel.JALVEDOR_BET_SELECTION,
            screen = TrackingScreen.JALVEDOR,
            element = TrackingElement.CTA,
            purpose = TrackingPurpose.SUBMIT,
            userStatus = Sports.sessionAPI.isLoggedIn().value
        )
    }
}

/*
 * Drives an event (fixture) screen: it loads one fixture, keeps it current through query sockets
 * and a 30-second polling loop, and exposes the fixture, market tabs, view config, countdown and
 * live-stream state as StateFlows. Stream access runs as a chain. saveLoginState or fetchStream
 * checks the login state first. fetchStream then asks for a location check, and if that is allowed
 * fetchStreamUrl requests the stream. updateStreamByResponse records the outcome, and
 * updateLiveStreamStatus recomputes the status. Most flags start as null, which means "not known
 * yet", and currentLiveStreamStatus maps that null state to LOADING or ERROR. The stream is
 * fetched only after a fixture has loaded, because the request data comes from the current
 * fixture.
 */
package com.evlevo.sports.ui.event

import android.content.SharedPreferences
import android.os.CountDownTimer
import apimodels.StreamMetaDataRequest
import events.StreamRequest
import events.StreamResponse
import o7.FixtureResponse
import jalvedor.dao.OddSelectionDao
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Fixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Selection
import com.evlevo.models.api.fixture.StreamMetaData
import com.evlevo.models.api.fixture.Streaming
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.models.enums.StreamingType
import com.evlevo.models.enums.ViewConfigComponentType
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.Sports
import com.evlevo.sports.base.BaseEventsViewModel
import com.evlevo.sports.enums.LiveEventOptions
import com.evlevo.sports.enums.LiveStreamStatus
import com.evlevo.sports.enums.tracking.TrackingFeature
import com.evlevo.sports.interfaces.IEventFragmentViewModel
import com.evlevo.sports.mapper.FixtureMapper
import com.evlevo.sports.mapper.MarketTabMapper
import com.evlevo.sports.model.event.MarketGroup
import com.evlevo.sports.model.event.MarketTabs
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.repository.EventDataRepository
import com.evlevo.sports.util.buildAssetCDNUrl
import com.evlevo.sports.util.fetchSportCompetitionLogoFileName
import com.evlevo.sports.util.WagerManager
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.error2.Allowed
import app.error2.Denied
import app.error2.GeoLocationDenied
import app.error2.GeoLocationStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.http.ApiFailure
import app.http.ApiSuccess
import quicklinks.QuickLink
import sport.config.SportConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay
import app.viewconfig.QuickLinksComponent
import app.viewconfig.ViewConfiguration2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each public or overridden StateFlow is a read-only view of a private MutableStateFlow, so only
 * this class writes the state.
 */
@Suppress("DEPRECATION")
class EventFragmentViewModel(
    oddSelectionDao: OddSelectionDao,
    wagerManager: WagerManager,
    gson: Gson,
    configRepository: ConfigurationRepository,
    val repository: EventDataRepository,
    val fixtureMapper: FixtureMapper,
    val tabMapper: MarketTabMapper,
    val sharedPreferences: SharedPreferences
) : BaseEventsViewModel(
    oddSelectionDao,
    wagerManager,
    gson,
    configRepository
), IEventFragmentViewModel {

    private companion object {

        /**
         * Status code of a stream response that marks the stream as restricted for the user's location
         */
        const val UnavailableStatusCode = 422

        /**
         * Matched exactly against device names in getStreamType; a stream without a device of this
         * name is not offered.
         */
        const val MOBILE = "Mobile"

        /**
         * Destructured in fetchStreamUrl as (fixture, stream, matchId), so the order of these
         * properties matters.
         */
        data class StreamRequestData(
            val fixture: DomainFixture,
            val streaming: Streaming,
            val matchId: String
        )
    }

    /**
     * Stays null until the first fixture load or view-config load touches it.
     */
    private val _loading = MutableStateFlow<Boolean?>(null)
    val loading: StateFlow<Boolean?> = _loading

    private val _fixture = MutableStateFlow<DomainFixture?>(null)
    override val fixture: StateFlow<DomainFixture?> = _fixture

    private val _liveStream = MutableStateFlow<StreamResponse?>(null)
    val liveStream: StateFlow<StreamResponse?> = _liveStream

    private val _tabbedMarketGroups = MutableStateFlow<MarketTabs?>(null)
    val tabbedMarketGroups: StateFlow<MarketTabs?> = _tabbedMarketGroups

    private val _filteredMarketGroups = MutableStateFlow<List<MarketGroup>?>(null)
    val filteredMarketGroups: StateFlow<List<MarketGroup>?> = _filteredMarketGroups

    /**
     * Set to false only when mapping the fetched fixture throws a NullPointerException.
     */
    private val _deepLinkFixtureExists = MutableStateFlow<Boolean?>(null)
    val deepLinkFixtureExists: StateFlow<Boolean?>
        get() = _deepLinkFixtureExists

    /**
     * Set to true by updateViewAvailability and never reset within this class.
     */
    override var sportRadarEnabled: Boolean = false
    var fixtureTabsEnabled: Boolean = false
        private set

    private val _viewConfig = MutableStateFlow<ViewConfiguration2?>(null)
    val viewConfig: StateFlow<ViewConfiguration2?>
        get() = _viewConfig

    private val _selectedLiveViewOption = MutableStateFlow<LiveEventOptions?>(null)
    override val selectedLiveViewOption: StateFlow<LiveEventOptions?>
        get() = _selectedLiveViewOption

    /**
     * Null until saveLoginState is called; with null, currentLiveStreamStatus matches no login
     * branch and falls through to ERROR.
     */
    private val _loginState = MutableStateFlow<Boolean?>(null)
    private val loginState: StateFlow<Boolean?> = _loginState

    private val _streamingError = MutableStateFlow<Boolean?>(null)
    private val streamingError: StateFlow<Boolean?> = _streamingError

    /**
     * Null means the location has not been checked yet, which logged-in users see as LOADING; true
     * means the check was denied.
     */
    private val _locationFailed = MutableStateFlow<Boolean?>(null)
    private val locationFailed: StateFlow<Boolean?> = _locationFailed

    /**
     * True only after a failed stream response that carried the restricted status code.
     */
    private val _locationRestricted = MutableStateFlow<Boolean?>(null)
    private val locationRestricted: StateFlow<Boolean?> = _locationRestricted

    private val _eventStatus = MutableStateFlow(EventStatus.NOT_STARTED)
    val eventStatus: StateFlow<EventStatus> = _eventStatus

    private val _loadingStream = MutableStateFlow(false)
    val loadingStream: StateFlow<Boolean> = _loadingStream

    private val _liveStreamStatus = MutableStateFlow<LiveStreamStatus?>(null)
    override val liveStreamStatus: StateFlow<LiveStreamStatus?> = _liveStreamStatus

    /**
     * Milliseconds left before start, written on each timer tick and cleared to null when the
     * timer finishes.
     */
    private val _remainingTime = MutableStateFlow<Long?>(null)
    override val remainingTime: StateFlow<Long?> = _remainingTime

    private val _countDownComplete = MutableStateFlow(false)
    val countDownComplete: StateFlow<Boolean> = _countDownComplete

    /**
     * Only one timer exists at a time: saveCountDownTime does not replace a running timer, so
     * clearCountDown must run before a new time can take effect.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Combines the event status, login and the three stream and location flags into one status; a
     * null timeUntilStart counts as not past. For example, NOT_STARTED, logged in, no restriction,
     * no stream error, timeUntilStart 60000 and locationFailed false gives PRE_MATCH_LOG_IN.
     */
    private fun currentLiveStreamStatus(): LiveStreamStatus {
        val status = eventStatus.value
        val isLoggedIn = loginState.value
        val streamingError = streamingError.value
        val streamingLocationError = locationFailed.value
        val restrictedLocation = locationRestricted.value
        val timeUntilStart = fixture.value?.timeUntilStart
        val isPastTime = timeUntilStart?.let { it < 0L } ?: false

        return when {
            status == EventStatus.NOT_STARTED && isLoggedIn == false -> {
                when {
                    restrictedLocation == true -> LiveStreamStatus.STARTING_SOON_UNAVAILABLE
                    isPastTime -> LiveStreamStatus.STARTING_SOON_LOG_OUT
                    else -> LiveStreamStatus.PRE_MATCH_LOG_OUT
                }
            }

            // Before the match, a stream error outranks the location result. During the live
            // branch below it is the other way round, so changing the order changes which status
            // wins.
            status == EventStatus.NOT_STARTED && isLoggedIn == true -> {
                when {
                    restrictedLocation == true -> LiveStreamStatus.PRE_MATCH_UNAVAILABLE
                    streamingError == true -> LiveStreamStatus.ERROR
                    isPastTime -> LiveStreamStatus.STARTING_SOON_LOG_IN
                    streamingLocationError == true -> LiveStreamStatus.PRE_MATCH_OUT_OF_STATE
                    streamingLocationError == null -> LiveStreamStatus.LOADING
                    else -> LiveStreamStatus.PRE_MATCH_LOG_IN
                }
            }

            status == EventStatus.LIVE && isLoggedIn == false -> LiveStreamStatus.LIVE_LOG_OUT
            status == EventStatus.LIVE && isLoggedIn == true -> {
                when {
                    restrictedLocation == true -> LiveStreamStatus.LIVE_UNAVAILABLE
                    // While logged in and live, an unchecked location shows LOADING before any
                    // stream error is considered.
                    streamingLocationError == null -> LiveStreamStatus.LOADING
                    streamingLocationError == true -> LiveStreamStatus.LIVE_OUT_OF_STATE
                    streamingError == true -> LiveStreamStatus.ERROR
                    else -> LiveStreamStatus.LIVE_LOG_IN
                }
            }

            else -> LiveStreamStatus.ERROR
        }
    }

    /**
     * With showLoading false (as used by polling), the loading flag is left alone and no stream
     * fetch follows a successful load.
     */
    fun getFixture(
        fixtureId: String,
        showLoading: Boolean = true
    ) {
        viewModelScope.launch {
            if (showLoading) {
                _loading.value = true
            }

            val response = repository.getFixture(fixtureId)

            when (val fixtureResponse = response.result) {
                is ApiSuccess<*> -> {
                    // The success payload is cast directly to FixtureResponse, and its fixture is
                    // handed on for mapping.
                    getFixtureSuccess((fixtureResponse.data as FixtureResponse).payload.fixture, fixtureId, showLoading)
                }

                is ApiFailure<*> -> {
                    // A failed request clears the current fixture, so every observer sees null.
                    _fixture.value = null
                    if (showLoading) {
                        _loading.value = false
                    }
                }
            }
        }
    }

    fun determineTrackingFeature(isSgpCheckRequired: Boolean = true): TrackingFeature {
        // Same-game nortarix takes priority over the regular stream unless the check is skipped.
        return if (isSgpCheckRequired && isSGPAvailable()) {
            TrackingFeature.SGP
        } else if (isRegularStreamAvailable()) {
            TrackingFeature.EVLEVO
        } else {
            TrackingFeature.EMPTY
        }
    }

    /**
     * When no request data can be built, for example when there is no fixture, no mobile stream or
     * no matchId, the stream error is set at once and no request is made.
     */
    private fun fetchStreamUrl() {
        getFetchStreamUrlData()?.also { (fixture, stream, matchId) ->
            viewModelScope.launch {
                _loadingStream.value = true
                val streamResponse = repository.getStream(
                    StreamRequest(
                        fixture.id,
                        stream.providerId,
                        StreamMetaDataRequest(StreamMetaData(matchId))
                    )
                )

                when (val response = streamResponse.result) {
                    is ApiSuccess<*> -> {
                        // A successful response is published first, and updateStreamByResponse
                        // then clears the error and restriction flags.
                        _liveStream.value = response.data as StreamResponse?
                        updateStreamByResponse()
                    }
                    is ApiFailure<*> -> {
                        // The HTTP code is passed on so that updateStreamByResponse can tell a
                        // location restriction apart from other failures.
                        updateStreamByResponse(streamResponse.code, true)
                    }
                }
            }
        } ?: run {
            _streamingError.value = true
            updateLiveStreamStatus()
        }
    }

    /**
     * Requires the current fixture, a mobile-capable stream and a matchId on that stream's first
     * URL; if any of these is missing the result is null.
     */
    private fun getFetchStreamUrlData(): StreamRequestData? {
        this.fixture.value?.let { fixture ->
            getStreamType(fixture)?.let { streaming ->
                streaming.urls.firstOrNull()?.metadata?.matchId?.let { matchId ->
                    return StreamRequestData(fixture, streaming, matchId)
                }
            }
        }

        return null
    }

    /**
     * If the mapper returns null, the fixture flow keeps its old value, but loading is still
     * cleared and the stream is still fetched.
     */
    private fun getFixtureSuccess(
        fetchedFixture: Fixture,
        fixtureId: String,
        showLoading: Boolean
    ) {
        try {
            fixtureMapper.map(fetchedFixture)?.also { eventFixture ->
                updateFixturesData(listOf(eventFixture))
                // Also passed to updateFixturesData before being published here, so the base class
                // sees the same fixture.
                _fixture.value = eventFixture

                // The socket callback receives updated fixture lists and replaces the current
                // fixture only when an entry has the same id.
                openQuerySockets(
                    listOf(fixtureId.toLong()),
                    eventFixture.markets,
                    fixtureMapper
                ) { fixtureList ->
                    fixtureList.find { it.id == fixtureId }?.also { _fixture.value = it }
                }
            }

            if (showLoading) {
                _loading.value = false
                fetchStream()
            }
        } catch (ne: NullPointerException) {
            Logger.e("This fixture doesn't exist!!")
            _deepLinkFixtureExists.value = false
        }
    }

    /**
     * Reads a set of competition ids from preferences; a missing key gives an empty set and
     * therefore false.
     */
    private fun isCompetitionOfficial(id: String): Boolean {
        return sharedPreferences.getStringSet(
            "leaguesToShowTeamIconsFor",
            setOf()
        )?.contains(id) ?: false
    }

    override fun fetchSportEvents(query: String) {
    }

    /**
     * Anything other than a confirmed login, including null, skips the check entirely.
     */
    override fun fetchStream() {
        if (loginState.value != true) return

        viewModelScope.launch {
            // collectLatest handles every emitted location status, so a later emission can flip
            // locationFailed and trigger another stream fetch.
            Sports.securityAPI.verifyLocation().collectLatest { status ->
                when (status) {
                    Allowed -> {
                        fetchStreamUrl()
                        _locationFailed.value = false
                    }

                    Denied -> {
                        _locationFailed.value = true
                    }

                    is GeoLocationDenied -> {
                        _locationFailed.value = true
                    }
                }
                // Runs right after the location result, while fetchStreamUrl's own coroutine may
                // still be waiting; updateStreamByResponse recomputes the status once the stream
                // reply arrives.
                updateLiveStreamStatus()
            }
        }
    }

    /**
     * The loading flag is raised only when the repository says a network fetch is needed, but it
     * is always cleared afterwards.
     */
    fun fetchViewConfig() {
        viewModelScope.launch {
            val screenType = ViewConfigScreenType.FIXTURE
            val cachedConfig = configRepository.getCachedViewConfig(screenType)
            if (configRepository.shouldFetchViewConfigFromNetwork(cachedConfig)) {
                _loading.value = true
            }

            _viewConfig.value = configRepository.getViewConfig(screenType)
            _loading.value = false
        }
    }

    /**
     * Official competitions get their league logo file; anything else, including a null id or
     * name, gets the generic sports-icons path.
     */
    override fun getCompetitionIconURL(competitionId: String?, competitionName: String?): String {
        return if (competitionId != null && competitionName != null && isCompetitionOfficial(competitionId)) {
            buildAssetCDNUrl("league-logos/${fetchSportCompetitionLogoFileName(competitionName)}")
        } else {
            buildAssetCDNUrl("sports-icons/")
        }
    }

    /**
     * Starts a countdown only for fixtures that have not started or are live and have a known
     * timeUntilStart; a negative time marks the countdown complete at once.
     */
    fun getCountDownRemainingTime() {
        fixture.value?.let { fixture ->
            if (fixture.status == EventStatus.NOT_STARTED
                || fixture.status == EventStatus.LIVE
            ) {
                fixture.timeUntilStart?.let { time ->
                    saveCountDownTime(time.toDuration(DurationUnit.MILLISECONDS))
                }
            }
        }
    }

    /**
     * Rebuilds the market tabs from the current fixture and the fetched config before passing the
     * config to the caller.
     */
    override fun getSportConfig(sportId: String, onConfigFetched: (sportConfiguration: SportConfiguration?) -> Unit) {
        super.getSportConfig(sportId) { config ->
            fixture.value?.also { fixture ->
                _tabbedMarketGroups.value = this.tabMapper.map(fixture, config)
            }
            onConfigFetched(config)
        }
    }

    override fun getStreamType(fixture: DomainFixture): Streaming? {
        // Only the first entry of type STREAM is considered; if it has no Mobile device, the
        // result is null even when a later stream entry has one.
        val stream = fixture.liveStreamsOrVisualizations?.firstOrNull {
            it.type == StreamingType.STREAM
        }
        val mobileAvailable = stream?.devices?.any {
            it.name == MOBILE
        }

        return if (mobileAvailable == true) stream else null
    }

    /**
     * Keeps only the market groups that have a market which isn't closed
     * and at least one selection with a non-zero odd
     */
    fun getValidMarketGroups(marketGroups: List<List<Market>>): List<List<Market>> {
        // A group is kept when at least one of its markets is not CLOSED and at least one
        // selection in any of its markets has American odds other than "0". For example, a group
        // of one open market whose selections are all "0" is dropped.
        val finalList = mutableListOf<List<Market>>()

        for (marketGroup in marketGroups.filter { group ->
            group.any {
                it.status != RawMarketStatus.CLOSED
            }
        }) {
            val allSelections = mutableListOf<Pair<Market, Selection>>()
            for (market in marketGroup) {
                for (selection in market.selections) {
                    // Filtering the empty cell with zero odd
                    if (selection.odds.american != "0") {
                        allSelections.add(market to selection)
                    }
                }
            }
            // Groups without valid selections are skipped
            if (allSelections.isNotEmpty()) {
                finalList.add(marketGroup)
            }
        }

        return finalList
    }

    /**
     *  Returns true if the given names are the names of the current tabs, else false
     */
    fun haveMarketTabNamesChanged(tabNames: List<String>) =
        tabNames == _tabbedMarketGroups.value?.tabs?.map { it.name }

    /**
     * True when the current fixture has a mobile-capable stream; false when there is no fixture.
     */
    fun isRegularStreamAvailable(): Boolean {
        return fixture.value?.let { currentFixture ->
            getStreamType(currentFixture)
        } != null
    }

    fun isSGPAvailable(): Boolean {
        return fixture.value?.hasSgp ?: false
    }

    /**
     * An unknown tab name sets the filtered groups to null. If tabs have not been built yet,
     * nothing changes.
     */
    fun loadMarketsForTab(tabName: String) {
        this._tabbedMarketGroups.value?.let { markets ->
            val groups =
                markets.tabs.firstOrNull { it.name == tabName }

            _filteredMarketGroups.value = groups?.marketGroups
        }
    }

    /**
     * Reloads using the current fixture's id; nothing happens when no fixture is loaded.
     */
    override fun reFetchFixtures(showLoading: Boolean) {
        _fixture.value?.also {
            getFixture(it.id, showLoading)
        }
    }

    fun clearCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Ticks every 1000 ms. For example, 90500 ms publishes about 90500, 89500 and so on, then
     * onFinish marks the countdown complete and clears the remaining time.
     */
    fun saveCountDownTime(time: Duration) {
        if (time.inWholeMilliseconds > 0) {
            if (countDownTimer == null) {
                countDownTimer = object : CountDownTimer(time.inWholeMilliseconds, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        _remainingTime.value = millisUntilFinished
                    }

                    override fun onFinish() {
                        _countDownComplete.value = true
                        _remainingTime.value = null
                    }
                }.apply {
                    start()
                }
            }
        } else {
            _countDownComplete.value = true
        }
    }

    fun saveEventStatus(status: EventStatus) {
        _eventStatus.value = status
    }

    /**
     * Logging in starts the location check and stream fetch, which end in a status update; logging
     * out only recomputes the status.
     */
    fun saveLoginState(isLoggedIn: Boolean) {
        _loginState.value = isLoggedIn

        if (isLoggedIn) {
            // Fetch stream only if we are logged in
            fetchStream()
        } else {
            updateLiveStreamStatus()
        }
    }

    /**
     * The default argument is evaluated at each call, so calling without an argument reflects the
     * flags as they are at that moment.
     */
    fun updateLiveStreamStatus(status: LiveStreamStatus = currentLiveStreamStatus()) {
        _liveStreamStatus.value = status
    }

    /**
     * Success clears the error and restriction flags. A failure with code 422 sets both, so a
     * live, logged-in user sees LIVE_UNAVAILABLE. A failure with code 500 sets only the error. A
     * failure with no code keeps the previous restriction value.
     */
    private fun updateStreamByResponse(statusCode: Int? = null, hasError: Boolean = false) {
        _loadingStream.value = false
        _streamingError.value = hasError
        if (!hasError) _locationRestricted.value = false
        statusCode?.also {
            _locationRestricted.value = (it == UnavailableStatusCode)
        }
        updateLiveStreamStatus()
    }

    fun setLiveOption(liveEventOption: LiveEventOptions?) {
        // Acts as a toggle: choosing the option that is already selected clears it to null.
        this._selectedLiveViewOption.value = if (liveEventOption == this._selectedLiveViewOption.value) null else liveEventOption
    }

    /**
     * Cancelling the previous job keeps a single polling loop running. The first refresh comes 30
     * s after the start, and the loop ends only when it is cancelled or viewModelScope is cleared.
     */
    fun startPollingFixture(fixtureId: String) {
        fixturePollingJob?.cancel()

        fixturePollingJob = viewModelScope.launch {
            // Initial delay of 30 seconds before first sync
            delay(30_000)

            // Then set up periodic sync every 30 seconds
            while (true) {
                getFixture(fixtureId, showLoading = false)
                delay(30_000)
            }
        }
    }

    /**
     * Holds the running polling loop so that the next startPollingFixture call can cancel it.
     */
    private var fixturePollingJob: Job? = null

    /**
     * Other component types are ignored, and neither flag is ever switched back off here.
     */
    fun updateViewAvailability(viewType: ViewConfigComponentType) {
        when (viewType) {
            ViewConfigComponentType.SPORT_RADAR -> {
                sportRadarEnabled = true
            }

            ViewConfigComponentType.FIXTURE_TABS -> {
                fixtureTabsEnabled = true
            }

            else -> {}
        }
    }

    /**
     * Applies an externally supplied location result in the same way fetchStream does, but without
     * requesting the stream URL.
     */
    fun verifyLocation(status: GeoLocationStatus) {
        when (status) {
            is GeoLocationDenied -> {
                _locationFailed.value = true
            }

            Denied -> {
                _locationFailed.value = true
            }

            Allowed -> {
                _locationFailed.value = false
            }
        }

        updateLiveStreamStatus()
    }

    /**
     * Takes the first QUICK_LINK component and casts it to QuickLinksComponent; with no config or
     * no such component the list is empty.
     */
    fun fetchQuickLinks(): List<QuickLink> {
        return viewConfig.value?.components?.firstOrNull {
            it.componentType == ViewConfigComponentType.QUICK_LINK
        }?.let { (it as QuickLinksComponent).quickLinks } ?: listOf()
    }
}

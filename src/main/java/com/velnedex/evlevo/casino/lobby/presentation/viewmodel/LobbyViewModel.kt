/*
 * Drives the casino lobby screen: it loads the category menu and its sections, keeps three jackpot
 * maps and the last played game bar current, and turns UI callbacks into tracking events and
 * one-off navigation effects. init launches long-running collectors under one shared parent job: a
 * login-state observer that does the first load and later reloads, three jackpot stream
 * collectors, and collectors for the last played game. contentState moves between Idle, Loading
 * and Loaded, and the game-finished refresh and the DFG timer only act while it is Loaded. Each
 * call to init launches a fresh set of these collectors.
 */
package com.velnedex.evlevo.casino.lobby.presentation.viewmodel

import app.casino.events.CasinoEventDetails
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.casino.contracts.model.CasinoFireBaseEventProperty
import com.velnedex.evlevo.casino.offers.presentation.events.model.OfferEvent
import com.velnedex.evlevo.casino.lobby.domain.dfgtimer.DfgTimer
import app.carousel.CategoryEntity
import app.carousel.GameEntity
import app.carousel.LastPlayedGameBarEntity
import app.carousel.OfferPromotionViewEntity
import app.carousel.SectionEntity
import com.velnedex.evlevo.casino.gameinfo.domain.usecase.GetGameInfoUseCase
import jackpot.JackpotItem
import com.velnedex.evlevo.casino.lobby.domain.jackpot.JackpotManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.game.provider.GameFinishedListener
import app.game.provider.LastPlayedGameProvider
import app.web.bridge.JackpotActions
import kotlinx.coroutines.Job as LaunchJob
import logging.Logger
import offers2.OfferEventMessage
import navigation2.ContentState
import navigation2.JackpotState
import navigation2.MenuState
import navigation2.NavigationAction
import app.sdk.SharedSdk
import app.session4.LoggedInStateSource
import app.casino.tracking.CasinoTrackerHandlerProvider
import app.datasource.CategoryListUseCase
import app.datasource.JackpotsUseCase
import app.datasource.SectionWithCategoryIdUseCase

/**
 * Implements JackpotActions, so the overridden callbacks below are the entry points the lobby UI
 * calls; jackpotManager and sharedSdk are exposed publicly rather than kept private.
 */
internal class LobbyViewModel internal constructor(
    private val getCategoryListUseCase: CategoryListUseCase,
    private val getSectionForCategoryIdUseCase: SectionWithCategoryIdUseCase,
    private val observeLoggedInUseCase: LoggedInStateSource,
    private val getAllJackpotsUseCase: JackpotsUseCase,
    val jackpotManager: JackpotManager,
    val sharedSdk: SharedSdk,
    private val dfgTimer: DfgTimer,
    private val casinoTrackerHandlerProvider: CasinoTrackerHandlerProvider,
    private val getGameInfoUseCase: GetGameInfoUseCase,
    private val showLastPlayedGameProvider: GameFinishedListener,
    private val lastPlayedGameProvider: LastPlayedGameProvider,
) : ViewModel(), JackpotActions {

    /**
     * Both properties point at this same instance; no separate UI state object stands behind
     * uiState.
     */
    val selfAlias: LobbyViewModel = this
    val uiState: LobbyViewModel = this

    /**
     * Replaced as a whole by emitAllJackpots and patched one map at a time by the stream
     * collectors started in init.
     */
    private val _jackpotValues = MutableStateFlow(JackpotState())
    val jackpotValues: StateFlow<JackpotState> get() = _jackpotValues

    /**
     * Stays Hidden until getDefaultMenuAndSection builds the first Main state.
     */
    private val _menuState = MutableStateFlow<MenuState>(MenuState.Hidden)
    val menuState: StateFlow<MenuState> get() = _menuState

    private val _contentState = MutableStateFlow<ContentState>(ContentState.Idle)

    // Holds the state of the content: idle, loading or loaded.
    val contentState: StateFlow<ContentState> get() = _contentState

    /**
     * Created with no replay and no extra buffer, so an effect emitted while nothing collects is
     * dropped, and emit suspends until active collectors take it.
     */
    private val _effects = MutableSharedFlow<NavigationAction>()
    val effects: SharedFlow<NavigationAction> get() = _effects
    /**
     * A child of the scope's job, used as the parent of the long-running collectors; because it is
     * a plain Job rather than a supervisor, an uncaught failure in one of them cancels the others
     * that share it.
     */
    private val launchJob = LaunchJob(viewModelScope.coroutineContext[LaunchJob])
    /**
     * Starts empty and is set by getSectionForCategoryId; onCategoryClick compares against it to
     * ignore clicks on the current category.
     */
    private val selectedCategoryId = MutableStateFlow("")
    /**
     * All fields are null until the provider's gameFlow emits.
     */
    private val _lastPlayedGameState = MutableStateFlow(LastPlayedGameBarEntity(null, null, null))
    val lastPlayedGameState: StateFlow<LastPlayedGameBarEntity> get() = _lastPlayedGameState

    /**
     * Start init by loading categories and default section
     *
     * resets jackpots when the login state changes
     */
    fun init(startingSection: String) {
        Logger.log("Test XMPP LobbyViewModel, init()")

        // collect only returns when the login flow completes, so this coroutine lives as long as
        // the scope.
        viewModelScope.launch(launchJob) {
            observeUserLoggedInState(startingSection)
        }

        viewModelScope.launch(launchJob) {
            // Each manager stream needs its own coroutine because collecting suspends; each one
            // writes only its own map into the shared jackpot state.
            jackpotManager.getJackpotFlow().observeJackpotValues(JackpotType.REGULAR)
        }

        viewModelScope.launch(launchJob) {
            jackpotManager.getProgressFlow().observeJackpotValues(JackpotType.BLUEPRINT)
        }

        viewModelScope.launch(launchJob) {
            jackpotManager.getStatusFlow().observeJackpotValues(JackpotType.RED_TIGER)
        }

        viewModelScope.launch(launchJob) {
            // Refresh the last played game whenever a game finishes, once the content is loaded.
            showLastPlayedGameProvider.gameFinished().collect {
                // Finish events arriving while content is Idle or Loading are ignored, not queued.
                if (_contentState.value is ContentState.Loaded) getLastPlayedGame()
            }
        }

        viewModelScope.launch(launchJob) {
            // Observe the lastPlayedGame: responsible for showing the actual item displayed.
            lastPlayedGameProvider.gameFlow.collect {
                // Every provider emission overwrites the bar state, including after
                // onLastPlayedGameDismiss clears it locally.
                _lastPlayedGameState.value = it
            }
        }
        viewModelScope.launch(launchJob) {
            lastPlayedGameProvider.observeGameCacheInitialised()
        }

        jackpotManager.bindCallbacks()
    }

    /**
     * update re-runs the lambda if another writer changed the state in between, so the three
     * collectors never drop each other's maps; any type other than the three listed leaves the
     * state unchanged.
     */
    private suspend fun Flow<Map<String, JackpotItem>>.observeJackpotValues(type: JackpotType) {
        this.collect { jackpots ->
            _jackpotValues.update { state ->
                when (type) {
                    JackpotType.REGULAR -> state.copy(regularJackpotMap = jackpots)
                    JackpotType.BLUEPRINT -> state.copy(blueprintJackpotMap = jackpots)
                    JackpotType.RED_TIGER -> state.copy(redTigerJackpotMap = jackpots)
                    else -> state
                }
            }
        }
    }

    // Copies every jackpot keyed by its id with the amount reset to zero.
    private fun resetMapValues(jackpots: Map<String, JackpotItem>): Map<String, JackpotItem> {
        // Keys come from jackpotId, not from the incoming keys; if two items share an id, the
        // later one wins and the entry keeps the position of the first.
        val result = LinkedHashMap<String, JackpotItem>()
        for (jackpot in jackpots.values) {
            result[jackpot.jackpotId] = jackpot.copy(amountValue = 0.0)
        }
        return result.toMap()
    }

    /**
     * First-load path: the menu is built before sections are fetched, and jackpots are then
     * requested with silent set to false.
     */
    private suspend fun getDefaultMenuAndSection(section: String) {
        val categories = getCategoryListUseCase.getCategoryList()
        // Falls back to the first category when none matches
        val selectedCatId = categories.indexOfFirst { it.categoryId.contains(section) }.coerceAtLeast(0)

        _menuState.value = buildMenuState(selectedCatId, categories)
        // Passes the raw starting section, not the matched category's id, so selectedCategoryId
        // ends up holding the starting section string.
        val sections = getSectionForCategoryId(section)
        setSections(sections)
        emitAllJackpots(silent = false)
    }

    /**
     * The emitted login value is not inspected; only the current content state picks the branch:
     * Idle does the first load, Loaded reloads for the last selected category, and an emission
     * during Loading does nothing.
     */
    private suspend fun observeUserLoggedInState(section: String) {
        observeLoggedInUseCase().collect {
            when (_contentState.value) {
                is ContentState.Idle -> {
                    getDefaultMenuAndSection(section)
                    getLastPlayedGame()
                }
                is ContentState.Loaded -> {
                    jackpotManager.reset()
                    // While Idle, the game-finished refresh and the DFG timer skip their work
                    // until setSections marks the content Loaded again.
                    _contentState.value = ContentState.Idle
                    val selectedCatId = selectedCategoryId.value
                    val sections = getSectionForCategoryId(selectedCatId)
                    setSections(sections)
                    emitAllJackpots(silent = true)
                    getLastPlayedGame()
                }
                else -> {}
            }
        }
    }


    /**
     * Replaces any Idle or Loading state, and any DFG times already applied, with a fresh Loaded
     * state.
     */
    fun setSections(sections: List<SectionEntity>) {
        _contentState.value = ContentState.Loaded(sections = sections)
    }

    // Keeps the current menu items when no new ones are given
    fun buildMenuState(selectedIndex: Int, menuItems: List<CategoryEntity>): MenuState.Main {
        // onCategoryClick passes an empty list: with a current Main(0, [a, b, c]) and index 2 this
        // gives Main(2, [a, b, c]); if the menu is still Hidden the result is Main(2, []).
        if (menuItems.isEmpty()) {
            if (_menuState.value is MenuState.Main) {
                return (_menuState.value as MenuState.Main).copy(activeIndex = selectedIndex)
            }
        }
        return MenuState.Main(selectedIndex, menuItems)
    }

    suspend fun getSectionForCategoryId(selectedCatId: String): List<SectionEntity> {
        // Records the id before fetching, so the selection changes even if the fetch throws.
        selectedCategoryId.value = selectedCatId
        return getSectionForCategoryIdUseCase.getSectionsWithCategoryId(selectedCatId)
    }

    /**
     * Returns at once; the three fetches run one after another in a coroutine on the plain
     * viewModelScope, and the final assignment overwrites any map the stream collectors wrote in
     * the meantime.
     */
    internal fun emitAllJackpots(silent: Boolean = false) {
        viewModelScope.launch {
            val jp = getAllJackpotsUseCase.getJackpots(silent, JackpotType.REGULAR)
            val bp = getAllJackpotsUseCase.getJackpots(silent, JackpotType.BLUEPRINT)
            val rtp = getAllJackpotsUseCase.getJackpots(silent, JackpotType.RED_TIGER)
            _jackpotValues.value = JackpotState(
                regularJackpotMap = jp,
                blueprintJackpotMap = bp,
                redTigerJackpotMap = rtp
            )
        }
    }

    /**
     * Each effect is emitted from its own coroutine, so callers never suspend.
     */
    fun emitEffect(effect: NavigationAction) {
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    /**
     * Nothing is returned here; the provider publishes the result on gameFlow, which the collector
     * in init copies into the bar state.
     */
    fun getLastPlayedGame() {
        viewModelScope.launch {
            lastPlayedGameProvider.constructLastPlayedGameEntity()
        }
    }

    override fun onGameTileClick(game: GameEntity, pos: Int) {
        val section = game.sectionTitle
        // A null or empty section title is tracked as "no section title".
        val sectionTrackFilter = if (section.isNullOrEmpty()) "no section title" else (game.sectionTitle ?: "")

        casinoTrackerHandlerProvider.let { provider ->
            provider.track(
                CasinoFireBaseEventProperty.EventName.CLICK_GAME_TILE,
                CasinoEventDetails(
                    category = CasinoFireBaseEventProperty.Category.APP_LOBBY,
                    action = CasinoFireBaseEventProperty.Action.CLICK,
                    label = CasinoFireBaseEventProperty.Label.GAME_TILE,
                    name = CasinoFireBaseEventProperty.Name.RawValue(game.title),
                    position = CasinoFireBaseEventProperty.Position.PromoPosition(pos.toString()),
                    section = CasinoFireBaseEventProperty.Section.EventSection(sectionTrackFilter)
                )
            )
        }
        // A null game name navigates with an empty string.
        emitEffect(NavigationAction.ShowGameInfo(game.name ?: ""))
    }

    override fun navigateToResponsibleGaming() {
        emitEffect(NavigationAction.NavigateToRoute("responsible-gaming"))
    }

    /**
     * Only SHOW_EXTERNAL_CONTENT navigates; the other listed events are only logged, and any
     * remaining event is ignored.
     */
    override fun onOfferEvent(message: OfferEventMessage) {
        when (message.event) {
            OfferEvent.URL -> Logger.log("WE GOT YOUR EVENT: ${message.payload?.url}")
            OfferEvent.SHOW_EXTERNAL_CONTENT -> {
                val url = message.payload?.url ?: ""
                // A url containing "/reward/" anywhere opens a reward; everything else, including
                // a missing payload that yields an empty url, opens as an offer.
                if (url.contains("/reward/")) {
                    emitEffect(NavigationAction.LaunchReward(url))
                } else {
                    emitEffect(NavigationAction.LaunchOffer(message.payload?.url ?: ""))
                }
            }
            OfferEvent.CLOSE_EXTERNAL_CONTENT -> Logger.log("WE GOT YOUR EVENT: ${message.payload?.url}")
            OfferEvent.SHOW_MORE_INFO -> Logger.log("WE GOT YOUR EVENT: ${message.payload?.url}")
            OfferEvent.SHOW_DEPOSIT -> Logger.log("WE GOT YOUR EVENT: ${message.payload?.url}")
            else -> {}
        }
    }

    override fun onPromotionClick(promotion: OfferPromotionViewEntity, pos: Int) {
        // Passing promotion as true makes the tracker choose the promotional event and label
        // regardless of the video flag.
        trackBannerClick(promotion.title, pos, video = false, promotion = true)
        emitEffect(NavigationAction.ShowPromotion(promotion.url))
    }

    override fun startCountDown() {
        // Each call launches another timer collector on the plain viewModelScope; stopCountDown
        // only stops the timer and leaves these collectors running until the scope is cleared.
        viewModelScope.launch {
            observeDfgTimer()
        }
        dfgTimer.startCountDownUntilEndOfDay()
    }

    override fun subscribeJackpot(jackpotId: String, jackpotType: JackpotType) {
        // Jackpot values for this subscription arrive through the manager's flows collected in
        // init.
        jackpotManager.subscribeJackpot(jackpotId = jackpotId, jackpotType = jackpotType)
    }

    override fun unsubscribeJackpot(jackpotId: String, jackpotType: JackpotType) {
        jackpotManager.unsubscribeJackpot(jackpotId = jackpotId, jackpotType = jackpotType)
    }

    override fun stopCountDown() {
        dfgTimer.stop()
    }

    override fun onCategoryClick(index: Int, categoryId: String) {
        // Clicking the category already selected does nothing, not even tracking.
        if (categoryId != selectedCategoryId.value) {
            viewModelScope.launch(launchJob) {
                // "vip" only closes a dialog; it leaves the content, menu and selected id
                // unchanged, so each vip click is tracked again.
                if (categoryId == "vip") {
                    emitEffect(NavigationAction.CloseDialog)
                } else {
                    // Setting Loading first makes the game-finished refresh and the DFG timer skip
                    // until setSections runs.
                    _contentState.value = ContentState.Loading
                    _menuState.value = buildMenuState(index, emptyList())
                    val sections = getSectionForCategoryId(categoryId)
                    setSections(sections)
                    emitAllJackpots(silent = true)
                    getLastPlayedGame()
                }
                trackCategory(categoryId)
            }
        }
    }

    private fun trackCategory(categoryId: String) {
        // Ids not listed here produce no tracking event.
        when (categoryId) {
            "table-games" -> trackCategoryClick(
                CasinoFireBaseEventProperty.EventName.CLICK_TABLE_GAMES_CATEGORY,
                CasinoFireBaseEventProperty.Label.TABLE_GAMES_CATEGORY
            )
            "homepage" -> trackCategoryClick(
                CasinoFireBaseEventProperty.EventName.CLICK_FEATURED_CATEGORY,
                CasinoFireBaseEventProperty.Label.FEATURED_CATEGORY
            )
            "vip" -> trackCategoryClick(
                CasinoFireBaseEventProperty.EventName.CLICK_VIP_CATEGORY,
                CasinoFireBaseEventProperty.Label.VIP_CATEGORY
            )
            "free" -> trackCategoryClick(
                CasinoFireBaseEventProperty.EventName.CLICK_FREE_CATEGORY,
                CasinoFireBaseEventProperty.Label.FREE_CATEGORY
            )
            "slots" -> trackCategoryClick(
                CasinoFireBaseEventProperty.EventName.CLICK_SLOTS_CATEGORY,
                CasinoFireBaseEventProperty.Label.SLOTS_CATEGORY
            )
            "live-casino" -> trackCategoryClick(
                CasinoFireBaseEventProperty.EventName.CLICK_LIVE_CASINO_CATEGORY,
                CasinoFireBaseEventProperty.Label.LIVE_CASINO_CATEGORY
            )
            else -> {}
        }
    }

    override fun onLastPlayedGameView(link: String?) {
        // Only records a view event; it does not navigate.
        trackLastPlayedGameEvent(gameId = link ?: "no game name", view = true)
    }

    override fun onLastPlayedGameClick(id: String?, demo: Boolean) {
        // The click is tracked even for a null id; the coroutine then returns early without
        // navigating.
        trackLastPlayedGameEvent(gameId = id ?: "no game name", view = false)

        viewModelScope.launch(launchJob) {
            val gameId = id ?: return@launch
            val gameInfo = getGameInfoUseCase(gameId)
            // No effect is emitted when no game info is found for the id.
            if (gameInfo != null) {
              emitEffect(
                NavigationAction.ResumeGame(
                  gameUrl = gameInfo.realUrl,
                  gameName = gameInfo.name,
                  demoUrl = gameInfo.demoUrl,
                  isDemo = demo
                )
              )
            }
        }
    }

    override fun onLastPlayedGameDismiss() {
        // Keeps only the bar configuration and clears the other two fields, then resets the
        // provider's storage; a later gameFlow emission can refill the bar.
        val remoteEntity = _lastPlayedGameState.value.gameBarConfiguration
        _lastPlayedGameState.value = LastPlayedGameBarEntity(null, null, remoteEntity)
        lastPlayedGameProvider.resetStorage()
        casinoTrackerHandlerProvider.let { provider ->
            provider.track(
                CasinoFireBaseEventProperty.EventName.DISMISS_LAST_PLAYED_GAME,
                CasinoEventDetails(
                    category = CasinoFireBaseEventProperty.Category.APP_LAST_PLAYED_GAME,
                    action = CasinoFireBaseEventProperty.Action.DISMISS,
                    label = CasinoFireBaseEventProperty.Label.LAST_PLAYED_GAME,
                )
            )
        }
    }

    override fun onBannerClick(link: String, index: Int, name: String?, isVideoBanner: Boolean?) {
        // A null or blank name is tracked as "no banner name found"; a null isVideoBanner counts
        // as a static banner.
        val bannerName = if (name?.isNotBlank() == true) name else "no banner name found"
        trackBannerClick(bannerName, index, video = isVideoBanner, promotion = false)
        emitEffect(NavigationAction.NavigateToRoute(link))
    }

    // Puts the remaining time until the end of the day on every DFG game of the loaded sections
    private suspend fun observeDfgTimer() {
        // Every emitted time string rebuilds the section list; sections that are not DFG sections
        // pass through unchanged.
        dfgTimer.getFormattedTime().collect { formattedTime ->
            if (_contentState.value is ContentState.Loaded) {
                // The state is read again with a safe cast since it may have changed after the
                // check; if it is no longer Loaded, nothing is set.
                val sections = (_contentState.value as? ContentState.Loaded)?.sections?.map { section ->
                    if (section is SectionEntity.DfgSectionEntity) {
                        section.copy(
                            games = section.games?.map { game ->
                                (game as GameEntity.DfgGameEntity).copy(formattedTimeUntilEndOfDay = formattedTime)
                            }
                        )
                    } else {
                        section
                    }
                }
                if (sections != null) setSections(sections)
            }
        }
    }

    internal fun trackBannerClick(name: String?, position: Int, video: Boolean?, promotion: Boolean) {
        casinoTrackerHandlerProvider.let { provider ->
            provider.track(
                when {
                    promotion -> CasinoFireBaseEventProperty.EventName.CLICK_PROMOTIONAL_BANNER
                    video == true -> CasinoFireBaseEventProperty.EventName.CLICK_VIDEO_BANNER
                    else -> CasinoFireBaseEventProperty.EventName.CLICK_STATIC_BANNER
                },
                CasinoEventDetails(
                    category = CasinoFireBaseEventProperty.Category.APP_LOBBY,
                    action = CasinoFireBaseEventProperty.Action.CLICK,
                    label = when {
                        promotion -> CasinoFireBaseEventProperty.Label.PROMOTIONAL_BANNER
                        video == true -> CasinoFireBaseEventProperty.Label.VIDEO_BANNER
                        else -> CasinoFireBaseEventProperty.Label.STATIC_BANNER
                    },
                    name = CasinoFireBaseEventProperty.Name.RawValue(name.orEmpty()),
                    position = CasinoFireBaseEventProperty.Position.PromoPosition(position.toString())
                )
            )
        }
    }

    internal fun trackCategoryClick(
        name: CasinoFireBaseEventProperty.EventName,
        label: CasinoFireBaseEventProperty.Label
    ) {
        // Category clicks carry only a name and label, with no position or section.
        casinoTrackerHandlerProvider.let { provider ->
            provider.track(
                name,
                CasinoEventDetails(
                    category = CasinoFireBaseEventProperty.Category.APP_LOBBY,
                    action = CasinoFireBaseEventProperty.Action.CLICK,
                    label = label,
                )
            )
        }
    }

    // Tracker for last played game, can be in view mode [view], or click mode [click]
    internal fun trackLastPlayedGameEvent(gameId: String, view: Boolean) {
        // view true sends the VIEW event with the VIEW action; false sends CLICK for both.
        val event = if (view) {
            CasinoFireBaseEventProperty.EventName.VIEW_LAST_PLAYED_GAME
        } else {
            CasinoFireBaseEventProperty.EventName.CLICK_LAST_PLAYED_GAME
        }
        casinoTrackerHandlerProvider.let { provider ->
            provider.track(
                event,
                CasinoEventDetails(
                    category = CasinoFireBaseEventProperty.Category.APP_LAST_PLAYED_GAME,
                    action = if (view) CasinoFireBaseEventProperty.Action.VIEW else CasinoFireBaseEventProperty.Action.CLICK,
                    label = CasinoFireBaseEventProperty.Label.LAST_PLAYED_GAME,
                    name = CasinoFireBaseEventProperty.Name.RawValue(gameId)
                )
            )
        }
    }
}

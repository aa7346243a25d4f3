/*
 * Holds the state of a web-view game screen and turns messages from the game page into state
 * changes or one-shot actions. init must run first: until then the state stays Idle and every
 * handler that updates state leaves it unchanged. Lasting state, including a pending command for
 * the web view in dispatchEvent, is published through uiState, while navigation-style actions go
 * out once each through effects. clearWebViewEvent resets the pending command to None once it has
 * been handled, and setReloadPending rebuilds the whole state when a reload is wanted.
 */
package com.velnedex.evlevo.casino.game.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import urls.AppSettings
import com.velnedex.evlevo.casino.game.presentation.events.model.GameEvent
import com.velnedex.evlevo.casino.game.presentation.outputs.GamePlayNavState
import com.velnedex.evlevo.casino.game.presentation.outputs.WebViewEvent
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import gameevents.GameEventMessage
import t9.GameFinishedNotifier
import gameintents.GameIntentHandler
import app.game.domain.ObserveGameEventStatusUseCase
import app.game.ui.GamePlayAction
import app.game.ui.WebViewState as GameUiState
import app.game.ui.WebViewData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import com.velnedex.evlevo.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.game.provider.CasinoStorageProvider
import app.game.provider.EnabledCheck
import app.game.provider.GameUrlProvider
import app.game.provider.HeadersProvider
import app.sdk.SharedSdk
import app.bridge2.ToggleSoundSettingUseCase
import app.util.RouteParser

/**
 * Serves as its own GameIntentHandler, so the screen's intents land directly on the methods below.
 */
class GameViewModel(
    private val headersProvider: HeadersProvider,
    private val gameUrlProvider: GameUrlProvider,
    private val valdaRelAvailabilityProvider: EnabledCheck,
    private val toggleSoundSettingUseCase: ToggleSoundSettingUseCase,
    private val sharedSdk: SharedSdk,
    private val casinoStorageProvider: CasinoStorageProvider,
    private val regexUtil: RouteParser,
    private val casinoUrlAPI: AppSettings,
    private val observeGameEventStatusUseCase: ObserveGameEventStatusUseCase,
    private val onGameFinishedHandler: GameFinishedNotifier,
) : ViewModel(),
    GameIntentHandler {

    /**
     * Both inputs and outputs are this same instance, so calls through either one reach the same
     * state.
     */
    val inputs = this
    val outputs = this

    private val _uiState: MutableStateFlow<GameUiState> = MutableStateFlow(GameUiState.Idle)
    /**
     * Has no replay or buffer, so an effect emitted while no collector is subscribed is dropped
     * rather than kept.
     */
    private val _effects = MutableSharedFlow<GamePlayAction>()

    val uiState: StateFlow<GameUiState> get() = _uiState
    internal val effects: SharedFlow<GamePlayAction> get() = _effects

    /** The responsible-gaming logo shown in the game's nav bar. */
    val complianceIconUrl: String
        get() = sharedSdk.urlApi.baseUrl + sharedSdk.applicationContext.getString(R.string.compliance_small_logo_path)

    /**
     * Opens the game: the URL for its mode with the current headers, in-game nav availability and
     * the screen orientation the nav bar is laid out for.
     */
    fun init(navState: GamePlayNavState, orientation: Int) {
        // Replaces any earlier state. A Demo nav state takes demoUrl and any other takes realUrl,
        // with null becoming an empty string. Game history starts disabled, and there is no
        // pending web-view command.
        _uiState.value = GameUiState.Main(
            gamePlayNavState = navState,
            webViewData = WebViewData(
                headers = headersProvider(),
                url = if (navState is GamePlayNavState.Demo) navState.demoUrl.orEmpty() else navState.realUrl.orEmpty(),
            ),
            valdaRelEnabled = valdaRelAvailabilityProvider(),
            gameHistoryEnabled = false,
            dispatchEvent = WebViewEvent.None,
            orientation = orientation,
        )
    }

    override fun onClose() = emitEffect(GamePlayAction.Dismiss)

    override fun openCurrentGame() {
        // Does nothing unless init has produced a Main state.
        val currentState = _uiState.value as? GameUiState.Main ?: return
        val state = currentState.gamePlayNavState ?: return
        emitEffect(GamePlayAction.ValdaRel(state))
    }

    /**
     * Returns at once. The emit runs in viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    private fun emitEffect(effect: GamePlayAction) {
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    /**
     * Only a Main state records the interrupt. The web view reads it from dispatchEvent.
     */
    fun onGameInterrupted() {
        Logger.debug("XMPP, Game Interrupt event triggered")
        _uiState.update {
            if (it is GameUiState.Main) {
                it.copy(dispatchEvent = WebViewEvent.InterruptGame)
            } else it
        }
    }

    fun onFirstDepositCompleted() {
        viewModelScope.launch {
            // Waits two seconds and then asks for a reload with freshly read headers.
            delay(2_000)
            setReloadPending(false)
        }
    }

    /**
     * Builds a new Main state instead of copying the old one, so headers and valdaRel availability
     * are read again, while history flag and orientation carry over. True sets the command to
     * None; false sets it to ReloadGame.
     */
    private fun setReloadPending(reloadPending: Boolean) {
        _uiState.update {
            if (it is GameUiState.Main) {
                val navState = it.gamePlayNavState
                GameUiState.Main(
                    gamePlayNavState = navState,
                    webViewData = WebViewData(
                        headers = headersProvider(),
                        url = if (navState is GamePlayNavState.Demo) navState.demoUrl.orEmpty() else navState.realUrl.orEmpty(),
                    ),
                    valdaRelEnabled = valdaRelAvailabilityProvider(),
                    gameHistoryEnabled = it.gameHistoryEnabled,
                    dispatchEvent = if (reloadPending) WebViewEvent.None else WebViewEvent.ReloadGame,
                    orientation = it.orientation,
                )
            } else it
        }
    }

    override fun clearWebViewEvent() {
        _uiState.update {
            if (it is GameUiState.Main) {
                it.copy(dispatchEvent = WebViewEvent.None)
            } else it
        }
    }

    override fun openResponsibleGaming() {
        emitEffect(GamePlayAction.NavigateToUrl("responsible-gaming"))
    }

    override fun onResume() {
        val uiState = _uiState.value
        // A non-Main state casts to null, which differs from None, but setReloadPending then
        // leaves it unchanged. For a Main state with a pending command, such as InterruptGame, the
        // state is rebuilt with None and fresh headers, so that command is dropped.
        if ((uiState as? GameUiState.Main)?.dispatchEvent != WebViewEvent.None) setReloadPending(true)
    }

    /**
     * Sets the widget command whether or not gameHistoryEnabled is true.
     */
    override fun openGameHistory() {
        _uiState.update {
            if (it is GameUiState.Main) {
                it.copy(dispatchEvent = WebViewEvent.OpenGameHistoryWidget)
            } else it
        }
    }

    override fun receiveWrapperEvent(message: GameEventMessage) {
        Logger.debug("WRAPPER_EVENTS $message")
        when (message.event) {
            GameEvent.HOME -> emitEffect(GamePlayAction.Exit)
            GameEvent.DEPOSIT -> emitEffect(GamePlayAction.Reload)
            GameEvent.LOGIN -> emitEffect(GamePlayAction.Pause)
            GameEvent.CASH -> {
                val uiState = _uiState.value
                // Expects a Main state, because the cast is unguarded.
                with(uiState as GameUiState.Main) {
                    // Copies the URLs and name of the current game into a Cash nav state, so the
                    // same game can be played for cash.
                    val cash = GamePlayNavState.Cash(
                        demoUrl = gamePlayNavState.demoUrl,
                        realUrl = gamePlayNavState.realUrl,
                        name = gamePlayNavState.name
                    )
                    emitEffect(GamePlayAction.PlayCashGame(cash))
                }
            }

            GameEvent.URL -> {
                if (message.payload?.showGameInfo == true) {
                    // Uses the GAME_INFO route's deep-link pattern, or an empty pattern if that
                    // route has none, and passes its first group from the payload URL to
                    // ShowGameInfo.
                    val pattern = CasinoNavigationRoute.GAME_INFO.deepLink?.pattern.orEmpty()
                    val regex = Regex(pattern)
                    val extractFirstGroup = regexUtil.extractFirstGroup(
                        message.payload?.url.orEmpty(),
                        regex
                    )
                    emitEffect(GamePlayAction.ShowGameInfo(extractFirstGroup))
                } else {
                    // A missing payload or URL navigates to an empty string.
                    emitEffect(GamePlayAction.NavigateToUrl(message.payload?.url.orEmpty()))
                }
            }

            GameEvent.GAME_STARTED -> {
                // setLoading is called inside a coroutine, so the call may suspend. GAME_STARTED
                // sets it to true and GAME_COMPLETED sets it back to false.
                viewModelScope.launch {
                    observeGameEventStatusUseCase.setLoading(true)
                }
            }

            GameEvent.GAME_COMPLETED -> {
                viewModelScope.launch {
                    observeGameEventStatusUseCase.setLoading(false)
                }
            }

            GameEvent.SOUND_ON -> toggleSoundSettingUseCase.setActive(true)
            GameEvent.SOUND_OFF -> toggleSoundSettingUseCase.setActive(false)

            GameEvent.LOAD_GAME -> {
                // The game key also serves as the game name. A missing key becomes an empty
                // string, and so does a null URL from the provider.
                val urlLink =
                    gameUrlProvider.resolveGameUrl(message.payload?.gameKey.orEmpty(), false).orEmpty()
                emitEffect(
                    GamePlayAction.LoadGame(
                        urlLink,
                        gameName = message.payload?.gameKey.orEmpty()
                    )
                )
            }

            GameEvent.READY -> {
                // A payload whose ready flag is false or missing emits nothing.
                if (message.payload?.ready == true) {
                    emitEffect(GamePlayAction.GameReady)
                }
            }

            // Reloads at once, unlike onFirstDepositCompleted, which waits two seconds first.
            GameEvent.REQUEST_REFRESH -> setReloadPending(false)

            else -> {}
        }
    }
}

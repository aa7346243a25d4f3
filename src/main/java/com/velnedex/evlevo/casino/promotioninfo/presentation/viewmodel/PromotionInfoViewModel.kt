/*
 * Turns promotion page events into navigation effects or a new web view state for the promotion
 * screen. init starts collecting the session data flow through an ObserveSessionCollector that
 * gets this view model and the promotion URL. onMessage, the PromotionEventHandler entry point,
 * logs each message and maps its event to a NavigationAction sent on effects. OPEN_PROMOTION is
 * the one case that sends no effect: it replaces state with headers and a resolved URL. Each
 * effect is emitted in its own viewModelScope coroutine, so callers don't need to suspend.
 */
package com.velnedex.evlevo.casino.promotioninfo.presentation.viewmodel

import app.util.RouteParser
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.casino.promotioninfo.presentation.events.model.PromotionEvent
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.datasource.FlowSource
import promo.GetFinalPromotionUrlFromNameUseCase
import promo.GetFinalPromotionUrlUseCase
import logging.Logger
import promotion2.PromotionEventMessage
import app.media.PromotionEventHandler
import app.navigation2.NavigationAction
import app.navigation2.ScreenAction
import app.navigation2.WebViewData
import app.promotion.ObserveSessionCollector
import app.game.provider.GameUrlProvider
import app.game.provider.HeadersProvider

class PromotionInfoViewModel(
    val headersProvider: HeadersProvider,
    private val regexUtil: RouteParser,
    private val observeSessionDataUseCase: FlowSource,
    val getFinalPromotionUrlUseCase: GetFinalPromotionUrlUseCase,
    private val getFinalPromotionUrlFromNameUseCase: GetFinalPromotionUrlFromNameUseCase,
    private val gameUrlProvider: GameUrlProvider,
) :
    ViewModel(), PromotionEventHandler {
    val self = this
    val selfAlias = this

    /**
     * Created with no replay and no buffer, so an effect emitted while nothing collects is
     * dropped.
     */
    val effects = MutableSharedFlow<NavigationAction>()

    /**
     * Starts as Idle, and in this class only the OPEN_PROMOTION branch changes it.
     */
    val state = MutableStateFlow<ScreenAction>(ScreenAction.Idle)

    /**
     * collect suspends for as long as the flow keeps emitting, which is why init runs this inside
     * a launched coroutine.
     */
    private suspend fun observeSessionData(promotionFullUrl: String?) {
        observeSessionDataUseCase().collect(ObserveSessionCollector(this, promotionFullUrl))
    }

    private fun emitEffect(effect: NavigationAction) {
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * A missing route rule or payload URL falls back to an empty string instead of failing, and
     * the result is whatever first group regexUtil extracts from the URL.
     */
    private fun buildRouteUrl(route: CasinoNavigationRoute, event: PromotionEventMessage): String {
        val regex = Regex(route.routeRule?.pattern ?: "")
        return regexUtil.extractFirstGroup(event.payload?.url ?: "", regex)
    }

    /**
     * Each call starts another collection, which lasts until the flow completes or viewModelScope
     * is cancelled.
     */
    fun init(promotionUrl: String) {
        viewModelScope.launch {
            observeSessionData(promotionUrl)
        }
    }

    override fun onClose() {
        emitEffect(NavigationAction.Close)
    }

    override fun onMessage(message: PromotionEventMessage) {
        Logger.log("PROMOTION WRAPPER_EVENTS $message")
        // Events with no branch here reach the empty else and are only logged.
        when (message.event) {
            PromotionEvent.URL,
            PromotionEvent.SHOW_EXTERNAL_CONTENT,
            -> {
                // URL and SHOW_EXTERNAL_CONTENT share this branch, and a payload without a URL
                // still navigates, with an empty string.
                emitEffect(NavigationAction.NavigateToUrl(message.payload?.url ?: ""))
            }

            PromotionEvent.CLOSE_EXTERNAL_CONTENT -> {
                emitEffect(NavigationAction.Close)
            }

            PromotionEvent.LOGIN -> {
                emitEffect(NavigationAction.Reload)
            }

            PromotionEvent.NAVIGATE_HOME -> {
                emitEffect(NavigationAction.Exit)
            }

            PromotionEvent.SHOW_MORE_INFO -> {
                val url = buildRouteUrl(CasinoNavigationRoute.GAME_INFO, message)
                emitEffect(NavigationAction.ShowGameInfo(url))
            }

            PromotionEvent.LAUNCH_GAME -> {
                val route = buildRouteUrl(CasinoNavigationRoute.GAME_PLAY_UNICORN, message)
                // The extracted route serves twice: it is resolved with false as the second
                // argument to get the game URL, and it is passed unchanged as the game name.
                val url = gameUrlProvider.resolveGameUrl(route, false)
                emitEffect(
                    NavigationAction.LaunchGame(
                        gameUrl = url,
                        gameName = route,
                    )
                )
            }

            PromotionEvent.OPEN_CATEGORY -> {
                val route = buildRouteUrl(CasinoNavigationRoute.CATEGORY, message)
                emitEffect(NavigationAction.NavigateToCategory(route))
            }

            PromotionEvent.OPEN_PROMOTION -> {
                val promotionName =
                    buildRouteUrl(CasinoNavigationRoute.PROMOTION_UNICORN, message)
                // This branch stays on the screen. It resolves the name to a URL, passes that
                // through getFinalPromotionUrlUseCase, and builds the new WebViewData with fresh
                // headers.
                val promotionUrl = getFinalPromotionUrlFromNameUseCase.resolveGameUrl(promotionName)
                state.update {
                    ScreenAction.Main(
                        WebViewData(
                            headersProvider(),
                            getFinalPromotionUrlUseCase.resolveUrl(promotionUrl)
                        )
                    )
                }
            }

            PromotionEvent.SHOW_DEPOSIT -> {
                // A deposit request is handled by going back, not by opening a deposit screen.
                emitEffect(NavigationAction.Back)
            }

            else -> {}
        }
    }
}

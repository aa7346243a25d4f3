/*
 * Loads a reward page into a web view and turns the page's event messages into navigation effects.
 * The state starts as Loading until load builds the URL and sets Main. handleMessage changes
 * navigationEnabled directly, while close and navigate requests go out through effects.
 */
package com.velnedex.evlevo.features.ballyrewardhub.webview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.features.ballyrewardhub.webview.model.BallyRewardEvent
import com.velnedex.evlevo.features.ballyrewardhub.webview.model.BallyRewardEventMessage
import app.game.provider.HeadersProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import galvolix.GalvoLixWebClient as RewardMicroAppMapper
import com.velnedex.evlevo.features.ballyrewardhub.webview.outputs.BallyRewardWebViewUiState as BallyRewardWebViewState
import ui.webview.WebNavigationEvent
import galvolix.RewardWebViewInputs as BallyRewardWebViewInputs
import export.UrlResolver
import kotlinx.coroutines.flow.StateFlow
import ui.webview.WebViewData
import urls.buildUrl

class BallyRewardWebViewModel(
    private val headersProvider: HeadersProvider,
    private val rewardMicroAppMapper: RewardMicroAppMapper,
    private val urlUtilsImpl: UrlResolver
) : ViewModel(), BallyRewardWebViewInputs {

    // Both sides of the view model are exposed as the instance itself
    val inputs = this
    val outputs = this

    private val _state: MutableStateFlow<BallyRewardWebViewState> = MutableStateFlow(BallyRewardWebViewState.Loading)


    /**
     * Created with no replay or buffer, so an effect emitted while nothing collects is dropped
     * rather than delivered later.
     */
    val effects = MutableSharedFlow<WebNavigationEvent>()
    /**
     * Starts true and changes only through the NAVIGATION_ENABLE and NAVIGATION_DISABLE messages.
     */
    val navigationEnabled = MutableStateFlow(true)

    val state: StateFlow<BallyRewardWebViewState>
        get() = _state

    /**
     * Opens the page of the given key: a reward micro app opens on its entry page, any other key
     * as a page of the site.
     */
    fun load(baseUrl: String, urlToOpen: String?) {
        // The mapper takes the nullable key, so a null key can still resolve to a micro app.
        val microAppType = rewardMicroAppMapper.map(urlToOpen)
        // A mapped type with entry page "home" gives "api/native/home". An unmapped "promo/page"
        // is used as it stands, and an unmapped null becomes "".
        val path = microAppType?.let { "api/native/${it.entryPage}" } ?: urlToOpen.orEmpty()
        val url = buildUrl(baseUrl, path)
        // Headers are read again on each load, so every Main state carries the headers current at
        // that moment.
        _state.value = BallyRewardWebViewState.Main(WebViewData(headersProvider(), url, microAppType))
    }



    override fun handleMessage(message: BallyRewardEventMessage) {
        Logger.d("WRAPPER_EVENT: $message")
        when (message.event) {
            BallyRewardEvent.CLOSE -> closeDisplay()
            BallyRewardEvent.REFRESH_REWARD_POINTS -> {
                // This sends Close, whereas CLOSE sends Finish through closeDisplay.
                emitEffect(WebNavigationEvent.Close)
            }
            BallyRewardEvent.NAVIGATION_DISABLE -> navigationEnabled.value = false
            BallyRewardEvent.NAVIGATION_ENABLE -> navigationEnabled.value = true
            BallyRewardEvent.NAVIGATE -> {
                // A NAVIGATE message with no payload or no destination does nothing.
                message.payload?.to?.let { destination ->
                    emitEffect(WebNavigationEvent.NavigateTo(destination))
                }
            }
            else -> {}
        }
    }

    /**
     * Launching in viewModelScope lets non-suspending callers emit at once. The launch is
     * cancelled if the view model is cleared first.
     */
    fun emitEffect(effect: WebNavigationEvent) {
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    override fun closeDisplay() {
      emitEffect(WebNavigationEvent.Finish)
    }
}

/*
 * Models the web view screen state, which is either Idle before any content or Main, carrying the
 * navigation state, page data, feature flags, the event to dispatch and an orientation value.
 */
package app.game.ui

import com.velnedex.evlevo.casino.game.presentation.outputs.GamePlayNavState
import com.velnedex.evlevo.casino.game.presentation.outputs.WebViewEvent

sealed class WebViewState {

    object Idle : WebViewState()

    data class Main(
        val gamePlayNavState: GamePlayNavState,
        val webViewData: WebViewData,
        val valdaRelEnabled: Boolean,
        val gameHistoryEnabled: Boolean,
        val dispatchEvent: WebViewEvent,
        val orientation: Int
    ) : WebViewState()
}

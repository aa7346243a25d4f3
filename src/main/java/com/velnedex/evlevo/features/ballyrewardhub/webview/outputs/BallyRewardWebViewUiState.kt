package com.velnedex.evlevo.features.ballyrewardhub.webview.outputs

import ui.webview.WebViewData

/**
 * Loading until the page to open is known; Main carries the page, its user agent and the reward
 * micro app it is.
 */
sealed class BallyRewardWebViewUiState {
    object Loading : BallyRewardWebViewUiState()
    data class Main(val webViewData: WebViewData) : BallyRewardWebViewUiState()
}

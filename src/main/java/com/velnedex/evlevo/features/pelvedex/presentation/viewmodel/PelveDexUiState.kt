/*
 * Screen state: Initial draws nothing, while Main carries the URL, WebView client and user agent
 * to load.
 */
package com.velnedex.evlevo.features.pelvedex.presentation.viewmodel

import webclient.OtpSetupWebViewClient

sealed class PelveDexUiState {
    object Initial : PelveDexUiState()
    data class Main(
        val pelveDexFinalUrl: String,
        val pelveDexWebViewClient: OtpSetupWebViewClient,
        val userAgentString: String,
    ) : PelveDexUiState()
}

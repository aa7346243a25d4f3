package com.velnedex.evlevo.casino.offersinfo.presentation.outputs

import navigation.WebViewData

/**
 * Offer info screen state: idle until a session is present, then the offer page to show.
 */
sealed class OfferInfoUiState {
    object MainIdle : OfferInfoUiState()
    data class Main(val data: WebViewData) : OfferInfoUiState()
}

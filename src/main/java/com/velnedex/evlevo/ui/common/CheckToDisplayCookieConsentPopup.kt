package com.velnedex.evlevo.ui.common

import androidx.appcompat.widget.n_2
import com.velnedex.evlevo.config.AppFeatures
import uistate.GeneralUiEffect
import com.evlevo.sports.model.FeatureFlags

/**
 * Asks the UI for cookie consent only when no preferences are stored and the cookie consent
 * feature is enabled.
 */
internal class CheckToDisplayCookieConsentPopup(
    private val viewModel: BaseVerticalViewModel
) {
    suspend operator fun invoke() {
        val cookies = viewModel.verticalUseCaseProvider.cookieConsentRepository.getCookiesPreferences()
        // Null and empty stored preferences both count as not yet chosen.
        if ((cookies.isNullOrEmpty()) && n_2.e(FeatureFlags.getAppFeatures(viewModel.sdk), AppFeatures.COOKIE_CONSENT)) {
            viewModel.verticalChannel.send(GeneralUiEffect.CookiesConsentRequested)
        }
    }
}

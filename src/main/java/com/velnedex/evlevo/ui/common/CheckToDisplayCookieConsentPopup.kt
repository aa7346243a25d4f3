/*
 * Asks the UI to show the cookie consent popup, sending CookiesConsentRequested on the vertical
 * channel only when no cookie preferences are stored and the COOKIE_CONSENT feature is enabled.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.config.AppFeatures
import uistate.GeneralUiEffect
import features.FeatureFlags2

internal class CheckToDisplayCookieConsentPopup(
    private val viewModel: BaseVerticalViewModel
) {
    suspend operator fun invoke() {
        val cookies = viewModel.verticalUseCaseProvider.cookiesAcceptedUseCase.getCookiesPreferences()
        if ((cookies.isNullOrEmpty()) && FeatureFlags2.getAppFeatures(viewModel.sdk).isEnabled(AppFeatures.COOKIE_CONSENT)) {
            viewModel.verticalChannel.send(GeneralUiEffect.CookiesConsentRequested)
        }
    }
}

/*
 * Applies login screen states to the activity's vertical UI. For either state it reads the logo
 * base URL and a banner URL before calling setVerticalUiState. The LoggedOut and LoggedIn branches
 * differ only in the last argument and in the bottom-sheet collapse.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.core.configuration.CoreFeatures
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.config4.CoreFeatureLookup
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
        private val activity: BaseVerticalActivity
) : FlowCollector<LoginScreenState> {
    override suspend fun emit(value: LoginScreenState) {
        // Logged-out states always pass false as the last argument.
        if (value is LoginScreenState.LoggedOut) {
            val logoUrl = activity.logoProvider.getBaseUrl()
            // The banner flag is true only when a feature lookup exists for the sdk and reports
            // LITTLE_MAN_BANNER enabled. A null lookup gives null, which fails the == true check
            // and so gives false.
            val bannerUrl = activity.configurableBannerUrlProvider.getUrl(CoreFeatureLookup.from(activity.sdk)?.isEnabled(CoreFeatures.LITTLE_MAN_BANNER) == true)
            activity.setVerticalUiState(value, logoUrl, bannerUrl, false)
            // The bottom sheet is collapsed only after the UI state has been applied, and only on
            // logout.
            val bottomBarFragment = activity.bottomSheetManager.bottomSheetBehavior.value
            bottomBarFragment.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            // Any state that is neither LoggedOut nor LoggedIn is ignored.
            if (value is LoginScreenState.LoggedIn) {
                val logoUrl = activity.logoProvider.getBaseUrl()
                val bannerUrl = activity.configurableBannerUrlProvider.getUrl(CoreFeatureLookup.from(activity.sdk)?.isEnabled(CoreFeatures.LITTLE_MAN_BANNER) == true)
                // Logged-in rewards visibility follows the header state's opt-in rather than being
                // forced off.
                activity.setVerticalUiState(value, logoUrl, bannerUrl, value.headerState.optIn)
            }
        }
    }
}

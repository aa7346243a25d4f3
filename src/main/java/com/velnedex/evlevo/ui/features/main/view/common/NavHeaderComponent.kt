/*
 * Lays out the navigation header as a full-width Box with the logo component pinned to the start
 * and the button group pinned to the end. Every argument is passed straight through to one of the
 * two child components. Reading title.value here means that a new title recomposes only this
 * header.
 */
package com.velnedex.evlevo.ui.features.main.view.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.velnedex.evlevo.R
import com.velnedex.evlevo.ui.features.main.view.common.components.BallyButtonGroupHeaderComponent
import com.velnedex.evlevo.ui.features.main.view.common.components.BallyLogoNavigationHeaderComponent
import com.velnedex.compose.theme.Paddings
import header.HeaderState
import navigation.FeatureNavigator

@Composable
fun renderNavHeader(
    headerState: HeaderState,
    logoImage: String,
    onActionClickListener: NavHeaderView.OnActionClickListener?,
    featureNavigator: FeatureNavigator,
    rewardsText: String?,
    isRewardsBuckEnabled: Boolean,
    title: State<CharSequence?>,
    isBallyRewardEnabled: Boolean,
    isUserLoggedIn: Boolean,
    showDevGear: Boolean,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // fillMaxWidth(0.4f) comes before padding, so the padding is taken from inside the 40%
        // width rather than added to it.
        BallyLogoNavigationHeaderComponent(
            Modifier.align(Alignment.CenterStart)
                    .fillMaxWidth(0.4f)
                    .padding(dimensionResource(R.dimen.header_logo_padding)),
            logoImage,
            onActionClickListener,
            title.value
        )
        // Only end alignment is set, with no width limit. Box stacks its children, so the buttons
        // are drawn over the logo if the two overlap.
        BallyButtonGroupHeaderComponent(
            Modifier.align(Alignment.CenterEnd),
            onActionClickListener,
            headerState,
            featureNavigator,
            rewardsText,
            isRewardsBuckEnabled,
            isBallyRewardEnabled,
            isUserLoggedIn,
            showDevGear,
            dimensionResource(R.dimen.header_button_height),
            Paddings.small
        )
    }
}

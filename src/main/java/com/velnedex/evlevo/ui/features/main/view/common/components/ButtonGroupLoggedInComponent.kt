/*
 * Lays out the header's logged-in row: a deposit button that shows the balance, followed by a
 * reward button that appears only when showOptIn is true. A tap on the deposit button goes to the
 * optional listener as a DEPOSIT action. The reward button is given the navigator, reward state
 * and sizes, and handles its own taps. Sizes come from the caller's widths, the shared header
 * defaults and dimension resources.
 */
package com.velnedex.evlevo.ui.features.main.view.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.ballyrewardhub.rewards.presentation.view.BallyRewardButton
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView
import com.velnedex.compose.components.HeaderBalanceButton
import com.velnedex.compose.theme.Paddings
import headerbutton.HeaderButtonDefaults
import navigation.FeatureNavigator

/**
 * Holds no state of its own; every value is read from the parameters, so a new balance or a change
 * to showOptIn appears only when the caller passes new arguments.
 */
@Composable
fun ButtonGroupLoggedInComponent(
    modifier: Modifier,
    onActionClickListener: NavHeaderView.OnActionClickListener?,
    featureNavigator: FeatureNavigator,
    isLoggedIn: Boolean,
    balance: String,
    rewardBalance: String,
    rewardEnabled: Boolean,
    showOptIn: Boolean,
    buttonWidth: Dp,
    dividerWidth: Dp
) {
    // spacedBy adds its gap only between children, so when the reward button is hidden the deposit
    // button stands alone inside the same side padding, with no trailing gap.
    Row(
        modifier = modifier.padding(start = Paddings.small, end = Paddings.small),
        horizontalArrangement = Arrangement.spacedBy(Paddings.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the deposit button gets the fixed buttonWidth, and its corner value is taken from
        // dividerWidth. If the listener is null, the safe call skips onAction and the tap does
        // nothing.
        HeaderBalanceButton(
            modifier = Modifier.width(buttonWidth),
            balance = balance,
            startPadding = HeaderButtonDefaults.horizontalPadding,
            fontSize = HeaderButtonDefaults.fontSize,
            iconResource = painterResource(R.drawable.ic_plus_icon),
            contentDescription = stringResource(R.string.deposit),
            buttonCorner = dividerWidth,
            onClick = {
                onActionClickListener?.onAction(NavHeaderView.ActionType.DEPOSIT)
            }
        )
        if (showOptIn) {
            // isLoggedIn reaches only this button, as isRefreshEnabled. The dimension resources
            // are turned into plain floats through value before they are passed on.
            BallyRewardButton(
                isOptedIn = rewardEnabled,
                rewardBalance = rewardBalance,
                featureNavigator = featureNavigator,
                isRefreshEnabled = isLoggedIn,
                horizontalPadding = HeaderButtonDefaults.horizontalPadding.value,
                verticalPadding = dimensionResource(id = R.dimen.reward_hub_height).value,
                iconSize = dimensionResource(id = R.dimen.reward_hub_opt_in_coin_size).value,
                textSize = dimensionResource(id = R.dimen.reward_hub_height).value
            )
        }
    }
}

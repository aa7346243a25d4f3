package com.velnedex.evlevo.ui.features.main.view.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.velnedex.evlevo.R
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView
import header.HeaderState
import navigation.FeatureNavigator
import java.util.Locale
import androidx.compose.ui.unit.Dp
import headerbutton.HeaderButtonDefaults

/**
 * Composable function for rendering a header with button components.
 *
 * @param modifier Modifier for styling and layout of the header.
 * @param headerState The current state of the header, representing whether the user is logged in or logged out.
 * @param onActionClickListener Listener for handling click events on actions within the header.
 * @param featureNavigator Navigator for handling feature navigation.
 * @param userName The name of the logged-in user (if applicable).
 * @param showBalance Whether to display the user's balance.
 * @param showAvatar Whether to display the user's avatar.
 * @param iconSize Size of the icons in the header.
 * @param buttonSpacing Spacing between buttons in the header.
 */
@Composable
fun ButtonGroupHeaderComponent(
    modifier: Modifier,
    headerState: HeaderState,
    onActionClickListener: NavHeaderView.OnActionClickListener?,
    featureNavigator: FeatureNavigator,
    rewardsText: String?,
    isRewardsBuckEnabled: Boolean,
    isBallyRewardEnabled: Boolean,
    isUserLoggedIn: Boolean,
    buttonSpacing: Dp
) {
    // A LoggedIn state is the logged-in case; every other state shows the logged-out buttons.
    if (headerState is HeaderState.LoggedIn) {
        ButtonGroupLoggedInComponent(
            modifier = modifier,
            onActionClickListener = onActionClickListener,
            featureNavigator = featureNavigator,
            isLoggedIn = isUserLoggedIn,
            balance = buildString {
                // The dollar sign comes first in every case, so a negative balance shows as "$-"
                // with no number.
                append("$")
                if (headerState.balance < 0) {
                    append("-")
                } else {
                    // Locale.US keeps a dot as the decimal mark on any device locale. Example:
                    // 1234.5 becomes "$1234.50", with no grouping separator.
                    append(String.format(Locale.US, "%.2f", headerState.balance))
                }
            },
            rewardBalance = rewardsText ?: "",
            rewardEnabled = headerState.optIn,
            showOptIn = isBallyRewardEnabled,
            buttonWidth = HeaderButtonDefaults.buttonWidth,
            dividerWidth = buttonSpacing
        )
    } else {
        val context = LocalContext.current
        // Read from resources, so the value can differ by build flavor or configuration without
        // code changes.
        val areButtonsDefault = context.resources.getBoolean(R.bool.header_buttons_are_default)
        ButtonGroupLoggedOutComponent(
            modifier = modifier,
            onActionClickListener = onActionClickListener,
            isUpperCase = areButtonsDefault,
            buttonWidth = HeaderButtonDefaults.buttonWidth
        )
    }
}

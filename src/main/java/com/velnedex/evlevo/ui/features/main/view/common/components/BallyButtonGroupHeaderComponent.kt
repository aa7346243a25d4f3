package com.velnedex.evlevo.ui.features.main.view.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView
import com.velnedex.compose.theme.Paddings
import header.HeaderState
import navigation.FeatureNavigator

/**
 * A composable that represents a header component for Bally button group.
 *
 * @param modifier The modifier for styling and layout.
 * @param onActionClickListener The click listener for navigation actions.
 * @param headerState The state of the header.
 * @param featureNavigator Navigator for handling feature navigation.
 * @param userName The name of the user.
 * @param showBalance True if the user's balance should be displayed, false otherwise.
 * @param showAvatar True if the user's avatar should be displayed, false otherwise.
 * @param showDevGear True if the developer gear button should be displayed, false otherwise.
 * @param iconSize The size of the icons in the header.
 * @param buttonSpacing The spacing between the buttons.
 */
@Composable
fun BallyButtonGroupHeaderComponent(
    modifier: Modifier,
    onActionClickListener: NavHeaderView.OnActionClickListener?,
    headerState: HeaderState,
    featureNavigator: FeatureNavigator,
    rewardsText: String?,
    isRewardsBuckEnabled: Boolean,
    isBallyRewardEnabled: Boolean,
    isUserLoggedIn: Boolean,
    showDevGear: Boolean,
    iconSize: Dp,
    buttonSpacing: Dp,
) {
    // The row lays out up to three children left to right with SpaceBetween, so the first child
    // hugs the start, the last hugs the end, and the button group sits between them.
    Row(
        modifier = modifier
            .padding(end = Paddings.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the dev gear is hidden only two children remain, so SpaceBetween pushes the button
        // group to the start edge instead of the middle.
        if (showDevGear) {
            DevGearHeaderComponent(
                modifier = Modifier.size(iconSize),
                onActionClickListener = onActionClickListener
            )
        }
        // Takes its own wrapped width rather than the caller's modifier, so the outer modifier
        // applies only to the row.
        ButtonGroupHeaderComponent(
            modifier = Modifier
                .wrapContentWidth(),
            headerState = headerState,
            onActionClickListener = onActionClickListener,
            featureNavigator = featureNavigator,
            rewardsText = rewardsText,
            isRewardsBuckEnabled = isRewardsBuckEnabled,
            isBallyRewardEnabled = isBallyRewardEnabled,
            isUserLoggedIn = isUserLoggedIn,
            buttonSpacing = buttonSpacing,
        )
        // Always shown, whatever the flags, and sized like the dev gear so both ends of the row
        // match.
        LittleManMenuHeaderComponent(
            modifier = Modifier.size(iconSize),
            onActionClickListener = onActionClickListener,
            headerState = headerState
        )
    }
}

/*
 * Builds the little-man menu for a login screen state by reading two reward feature flags from the
 * SDK rewards config on every composition and passing them, with the labels and the activity's
 * event handler, to BallyLittleManMenu.
 */
package com.velnedex.evlevo.ui.common

import androidx.compose.runtime.Composable

import com.velnedex.evlevo.features.ballyrewardhub.config.BallyRewardFeatures
import com.velnedex.evlevo.ui.features.main.view.littleman.components.BallyLittleManMenu

import rewards.rewardsConfigOf

internal class VerticalUiStateMenu(
    private val activity: BaseVerticalActivity,
    private val uiState: LoginScreenState,
    private val primaryLabel: String,
    private val secondaryLabel: String?,
    private val rewardsFallback: Boolean,
) {
    @Composable
    operator fun invoke() {
        val rewardsEnabled = activity.sdk.rewardsConfigOf().isEnabled(BallyRewardFeatures.BALLY_REWARDS)
        val rewardsBuck = activity.sdk.rewardsConfigOf().isEnabled(BallyRewardFeatures.REWARDS_BUCK)
        // REWARDS_BUCK forces the fallback on; otherwise the constructor flag decides, so buck
        // false with rewardsFallback false gives false.
        val showRewardsFallback = if (rewardsBuck) true else rewardsFallback
        BallyLittleManMenu(
            uiState.littleManState,
            activity.littleManEventHandler,
            primaryLabel,
            secondaryLabel,
            rewardsEnabled,
            showRewardsFallback,
            rewardsBuck,
        )
    }
}

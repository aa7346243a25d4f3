/*
 * Shows a rewards entry button as either a coin-plus-balance pill or a coin-only square, and turns
 * taps into navigation. BallyRewardButton reads the view model's opt-in flag to choose a layout.
 * It passes the view model's event handler down so that each tap emits an effect, and it starts
 * ObserveBallyRewardEffect on the view model's effect flow. That observer collects each effect and
 * opens a destination through FeatureNavigator. The ConstraintSet places the pill's children by
 * matching their layoutId strings.
 */
package com.velnedex.evlevo.features.ballyrewardhub.rewards.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.ballyrewardhub.rewards.presentation.viewmodel.BallyRewardButtonViewModel
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination.BallyRewards
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination.BallyRewardsHub
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination.BallyRewardsV2
import kotlinx.coroutines.flow.SharedFlow
import navigation.FeatureNavigator
import rewarddimens.RewardDimens
import rewardeffect.Effect
import rewardbutton.RewardButtonEvents as Inputs

/**
 * Chooses the layout from two flags, the collected optInState and the isOptedIn argument. Only
 * optInState true with isOptedIn false gives the opt-out square; every other combination shows the
 * balance pill, so optInState false with isOptedIn false still shows the pill.
 */
@Composable
fun BallyRewardButton(
    isOptedIn: Boolean,
    rewardBalance: String,
    viewModel: BallyRewardButtonViewModel = viewModel(),
    featureNavigator: FeatureNavigator,
    isRefreshEnabled: Boolean,
    horizontalPadding: Float,
    verticalPadding: Float,
    iconSize: Float,
    textSize: Float
) {
    val effects = viewModel.effects
    // collectAsState recomposes this function whenever optInState emits, so the layout switches
    // without the caller passing a new value.
    val optInState by viewModel.optInState.collectAsState()
    val viewModelRef = viewModel.eventHandler
    when {
        optInState -> {
            if (isOptedIn) {
                BallyGalvoLixOptIn(
                    rewardBalance,
                    viewModelRef,
                    horizontalPadding,
                    verticalPadding,
                    iconSize,
                    textSize
                )
            } else {
                BallyGalvoLixOptOut(
                    viewModelRef,
                    horizontalPadding,
                    verticalPadding
                )
            }
        }

        else -> BallyGalvoLixOptIn(
            rewardBalance,
            viewModelRef,
            horizontalPadding,
            verticalPadding,
            iconSize,
            textSize
        )
    }
    // Runs on every composition path, so effects are collected whichever layout is shown;
    // isRefreshEnabled is the value the observer uses to choose the Close destination.
    ObserveBallyRewardEffect(effects, featureNavigator, isRefreshEnabled)
}

// Coin sits at the start; the balance pill spans the full width behind it.
private fun getOptInConstraintSet() = ConstraintSet {
    // These ids must match the layoutId strings in BallyGalvoLixOptIn; an unmatched id leaves
    // that child unconstrained.
    val ballyCoinIcon = createRefFor("ballyCoinLayout")
    val rewardBalanceLayout = createRefFor("rewardBalanceLayout")

    // Linking both top and bottom to the parent centres the coin vertically within the
    // textSize-high layout.
    constrain(ballyCoinIcon) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

    constrain(rewardBalanceLayout) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // With both start and end linked, the pill is centred between the parent's edges while the
        // coin stays pinned to the start.
        start.linkTo(parent.start)
    }
}

/**
 * The overall height comes from textSize, iconSize sizes the coin, verticalPadding sets the pill
 * height and horizontalPadding sets its corner radius.
 */
@Composable
fun BallyGalvoLixOptIn(
    rewardBalance: String,
    inputs: Inputs,
    horizontalPadding: Float,
    verticalPadding: Float,
    iconSize: Float,
    textSize: Float
) {
    ConstraintLayout(
        constraintSet = getOptInConstraintSet(),
        modifier = Modifier
            .wrapContentWidth()
            .height(textSize.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_bally_coin),
            contentDescription = stringResource(R.string.bally_reward_button),
            // Draws the coin above the balance pill.
            modifier = Modifier
                .zIndex(1f)
                .height(iconSize.dp)
                .width(iconSize.dp)
                .layoutId("ballyCoinLayout")
        )
        // widthIn keeps the pill between RewardDimens.minWidth and maxWidth, so a long balance
        // does not widen it past maxWidth.
        Box(
            modifier = Modifier
                .widthIn(RewardDimens.minWidth, RewardDimens.maxWidth)
                .height(verticalPadding.dp)
                .clip(RoundedCornerShape(horizontalPadding.dp))
                .background(MaterialTheme.colors.primary)
                .layoutId("rewardBalanceLayout")
                .clickable {
                    // A tap only emits the close effect; navigation happens later, when
                    // ObserveBallyRewardEffect collects that effect.
                    inputs.emitCloseEffect()
                },
            contentAlignment = Alignment.BottomCenter
        ) {
            // Kotlin's uppercase() is locale-independent, so the balance's casing does not change
            // with the device language; the Box's BottomCenter alignment puts this text at the
            // pill's bottom edge.
            Text(
                text = rewardBalance.uppercase(),
                modifier = Modifier.padding(RewardDimens.contentPadding),
                color = Color.White,
                fontSize = RewardDimens.fontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws a square of side verticalPadding with corner radius horizontalPadding, and the coin fills
 * its width inside RewardDimens.contentPadding.
 */
@Composable
fun BallyGalvoLixOptOut(
    inputs: Inputs,
    horizontalPadding: Float,
    verticalPadding: Float
) {
    Box(
        modifier = Modifier
            .width(verticalPadding.dp)
            .height(verticalPadding.dp)
            .clip(RoundedCornerShape(horizontalPadding.dp))
            .background(MaterialTheme.colors.primary)
            .clickable {
                // Emits refresh rather than close, so a tap on this layout leads to BallyRewardsV2
                // through the observer.
                inputs.emitRefreshEffect()
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_bally_coin),
            contentDescription = stringResource(R.string.bally_reward_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(RewardDimens.contentPadding)
        )
    }
}

/**
 * Maps each collected effect to one navigation call: Close goes to BallyRewards when isOptedIn is
 * true and to BallyRewardsHub otherwise, and Refresh always goes to BallyRewardsV2.
 */
@Composable
fun ObserveBallyRewardEffect(
    rewardEffect: SharedFlow<Effect>,
    featureNavigator: FeatureNavigator,
    isOptedIn: Boolean
) {
    val context = LocalContext.current
    // Because the only key is the flow, the collector starts once per flow instance and is
    // cancelled when this composable leaves composition.
    LaunchedEffect(rewardEffect) {
        // collect on a SharedFlow does not finish on its own, so this coroutine runs until the
        // LaunchedEffect is cancelled; effects emitted while no collector is active are not seen
        // here unless the flow replays them.
        rewardEffect.collect { event ->
            when (event) {
                is Effect.Close -> {
                    if (isOptedIn) {
                        featureNavigator.navigateToFeature(context, BallyRewards)
                    } else {
                        featureNavigator.navigateToFeature(context, BallyRewardsHub)
                    }
                }

                is Effect.Refresh -> {
                    featureNavigator.navigateToFeature(context, BallyRewardsV2)
                }
            }
        }
    }
}

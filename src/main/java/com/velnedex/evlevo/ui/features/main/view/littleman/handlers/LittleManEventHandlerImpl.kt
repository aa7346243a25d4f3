/*
 * Turns clicks in the side menu into navigation and analytics tracking. handleEvent maps each
 * LittleManEventType to a feature destination or a link. onUrlClick and onDropDownClick act on raw
 * strings from the menu. Every tracking call goes through trackEvent, and every navigation call
 * goes through featureNavigator. Logout is the only asynchronous path: it runs in the lifecycle
 * coroutine scope and navigates only after the logout call returns.
 */
package com.velnedex.evlevo.ui.features.main.view.littleman.handlers

import android.content.Context
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleCoroutineScope

import app.environment.EnvironmentProvider

import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Action
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Category
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.EventName
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Label
import com.velnedex.evlevo.shared.models.navigation.LoginNavigationType
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import com.velnedex.evlevo.shared.models.navigation.StateSelectorParentScreen
import com.velnedex.evlevo.ui.features.main.view.littleman.models.LittleManEventType

import behavior.BehaviorTrackerHandler

import tracking3.LittleManEventHandler

import providers.LogoutUseCase

import navigation.FeatureNavigator

class LittleManEventHandlerImpl(
    private val featureNavigator: FeatureNavigator,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val logoutUseCase: LogoutUseCase,
    private val environmentProvider: EnvironmentProvider,
    private val behaviorTrackerHandler: BehaviorTrackerHandler
) : LittleManEventHandler {
    override fun onUrlClick(context: Context, relativeUrl: String, addCms: Boolean) {
        // Only the exact string "settings" opens account settings and records a click. Any other
        // value goes unchanged to navigateToLink, which is the same path used by the link-based
        // event types.
        when (relativeUrl) {
            "settings" -> {
                navigate(context, NavigationDestination.AccountSettings)
                trackEvent(
                    eventNameValue = EventName.CLICK_SETTINGS_DROP_DOWN,
                    eventLabelValue = Label.SETTINGS_DROP_DOWN
                )
            }

            else -> featureNavigator.navigateToLink(context, relativeUrl)
        }
    }

    override fun onDropDownClick(eventTitle: String) {
        // Matches exact menu titles, so a title with different wording or casing records nothing.
        when (eventTitle) {
            "Terms & Privacy" -> {
                trackEvent(
                    eventNameValue = EventName.CLICK_TERMS_AND_PRIVACY_DROP_DOWN,
                    eventLabelValue = Label.TERMS_AND_PRIVACY_DROP_DOWN
                )
            }

            "History" -> {
                trackEvent(
                    eventNameValue = EventName.CLICK_HISTORY_DROP_DOWN,
                    eventLabelValue = Label.HISTORY_DROP_DOWN
                )
            }

            "My Account" -> {
                trackEvent(
                    eventNameValue = EventName.CLICK_MY_ACCOUNT_DROP_DOWN,
                    eventLabelValue = Label.MY_ACCOUNT_DROP_DOWN
                )
            }

            "Account Limits" -> {
                trackEvent(
                    eventNameValue = EventName.CLICK_ACCOUNT_LIMITS_DROP_DOWN,
                    eventLabelValue = Label.ACCOUNT_LIMITS_DROP_DOWN
                )
            }

            "Play Responsibly" -> {
                trackEvent(
                    eventNameValue = EventName.CLICK_PLAY_RESPONSIBLY_DROP_DOWN,
                    eventLabelValue = Label.PLAY_RESPONSIBLY_DROP_DOWN
                )
            }

        }
    }

    /**
     * Records the given name and label under the same fixed category and action that the drop-down
     * clicks use.
     */
    override fun logEvent(eventName: EventName, eventLabel: Label) {
        trackEvent(
            eventNameValue = eventName,
            eventLabelValue = eventLabel
        )
    }

    override fun handleEvent(
        context: Context,
        type: LittleManEventType,
        addCms: Boolean,
        destUrl: String?
    ) {
        // Has a branch for each of the thirteen enum constants, so a new constant needs a branch
        // here.
        when (type) {
            LittleManEventType.LOGIN -> {
                navigate(context, NavigationDestination.Login())
            }

            LittleManEventType.LOGOUT -> {
                // Log out first, then return to the login screen
                lifecycleScope.launch {
                    logoutUseCase.logout()
                    navigate(
                        context,
                        NavigationDestination.Login(LoginNavigationType.OnLogout)
                    )
                }
            }

            LittleManEventType.CHANGE_STATE -> {
                navigate(
                    context,
                    NavigationDestination.StateSelection(StateSelectorParentScreen.SIDE_MENU)
                )
            }

            LittleManEventType.JOIN_NOW -> {
                navigate(context, NavigationDestination.Oxa)
            }

            LittleManEventType.BALANCE -> {
                navigate(context, NavigationDestination.Deposit)
            }

            LittleManEventType.BALLY_BUCKS -> {
                navigate(context, NavigationDestination.BallyRewardsHub)
            }

            LittleManEventType.REWARD_OPTIN -> {
                navigate(context, NavigationDestination.BallyRewardsV2)
            }

            LittleManEventType.REWARD_OPTOUT -> {
                navigate(context, NavigationDestination.BallyRewards)
            }

            LittleManEventType.WITHDRAW -> {
                // This branch and the two string-keyed branches below pass fixed relative keys to
                // navigateToLink, in the same way as onUrlClick.
                featureNavigator.navigateToLink(context, "withdrawInLobby")
            }

            LittleManEventType.GAME_HISTORY -> {
                featureNavigator.navigateToLink(context, "gamingHistory")
            }

            LittleManEventType.HELP -> {
                // Help opens the URL that the environment provider returns for the current
                // environment.
                featureNavigator.navigateToLink(context, environmentProvider.getEnvironmentUrl())
            }

            LittleManEventType.PLAY_RESPONSIBLY -> {
                featureNavigator.navigateToLink(context, "responsible-gaming")
            }

            LittleManEventType.BANNER -> {
                // A null destUrl is replaced with an empty string before it is passed on.
                featureNavigator.navigateToScreen(destUrl ?: "")
            }
        }
    }

    private fun navigate(context: Context, destination: NavigationDestination) {
        featureNavigator.navigateToFeature(context, destination)
    }

    private fun trackEvent(eventNameValue: EventName, eventLabelValue: Label) {
        // Only the event name and label vary between calls. The category is always APP_GLOBAL_MENU
        // and the action is always CLICK.
        behaviorTrackerHandler.track(
            eventNameValue,
            EventDetails(Category.APP_GLOBAL_MENU, Action.CLICK, eventLabelValue)
        )
    }
}

/*
 * Turns navigation requests from two external interfaces into the app's own tab and screen events
 * and forwards them to a delegate that is set from outside. Tab switches look up the sports or
 * casino item enums to find the menu item id to select. Screen requests become navigation events,
 * and the delegate's outcome is turned back into the result type each interface expects. While
 * delegate is null, each method does nothing or reports the request as not handled.
 */
package com.velnedex.evlevo.ui.features.featurenavigator

import a6.ApiResultValue
import android.content.Context
import com.velnedex.evlevo.casino.contracts.navigation.CasinoTabType
import com.velnedex.evlevo.ui.features.featurenavigator.item.CasinoNavigationItem
import com.velnedex.evlevo.ui.features.featurenavigator.item.SportsNavigationItem
import app.popup2.ExternalNavigation
import app.popup2.CasinoNavigationDefault as Handled
import app.popup2.LoadFailure
import app.geolocation4.NavigationEvent
import app.popup2.CasinoNavigationNone as Unhandled
import logging.Logger
import java.net.URL
import errors.SavedTab as AccountTab
import errors.BaseError
import errors.HomeTab2 as BetsTab
import errors.BrowseDestination
import errors.ErrorState
import errors.ExploreTab
import errors.ExternalScreenNavigationAPI
import errors.HelpDestination as Help
import errors.HomeTab
import errors.Link
import errors.Login
import errors.LiveTab
import errors.Tab as NavTab
import errors.ProfileDestination as NavigatedError
import errors.NavigationTarget
import errors.SettingsDestination as NotNavigatedError
import errors.Promotions
import errors.RootTarget
import un.NavigationDelegate
import navigation3.AccountDestination
import navigation3.BackScreen
import navigation3.BetsDestination
import navigation3.BrowseScreen
import navigation3.CloseScreen
import navigation3.DepositEvent
import navigation3.ExploreDestination
import navigation3.VelveTecFailedPopup
import navigation3.HelpScreen
import navigation3.HomeDestination
import navigation3.LiveDestination
import navigation3.LoginScreen
import navigation3.Navigated
import navigation3.NavigationFailure
import navigation3.NotNavigated
import navigation3.OpenUrl
import navigation3.PromotionsDestination
import navigation3.PromotionsScreen
import navigation3.RootScreen
import navigation3.Web as WebPage

class ExternalScreenNavigationProxy : ExternalScreenNavigationAPI, ExternalNavigation {

    /**
     * Each method reads this at call time, so assigning or clearing it only changes the outcome of
     * later calls.
     */
    var delegate: NavigationDelegate? = null

    /**
     * Maps a sports tab to its destination, finds the SportsNavigationItem with that tabType and
     * hands its menu item id to the delegate. Tab types that are not listed return false without
     * reaching the delegate. Example: BetsTab gives BetsDestination, then entry BETS, then id
     * R.id.menu_my_bets.
     */
    override fun switchTab(tab: NavTab): Boolean {
        Logger.log("Navigation Proxy called (switchTab), delegate is $delegate")
        val destination = when (tab) {
            is HomeTab -> HomeDestination
            is ExploreTab -> ExploreDestination
            is BetsTab -> BetsDestination
            LiveTab -> LiveDestination
            is AccountTab -> AccountDestination
            else -> return false
        }
        // The delegate receives -1 if no entry's tabType equals the destination.
        val itemId = SportsNavigationItem.values().firstOrNull {
            it.tabType == destination
        }?.menuItemId ?: -1
        // Returns false both when delegate is null and when the delegate rejects the id.
        return delegate?.onTabSelected(itemId) ?: false
    }

    /**
     * Does the same lookup against CasinoNavigationItem. The when has no else branch, so it covers
     * every CasinoTabType value. Example: PROMOTIONS gives PromotionsDestination, then id
     * R.id.menu_promotions.
     */
    override fun switchCasinoTab(tab: CasinoTabType): Boolean {
        Logger.log("Navigation Proxy called (switchTab), delegate is $delegate")
        val destination = when (tab) {
            CasinoTabType.HOME -> HomeDestination
            CasinoTabType.EXPLORE -> ExploreDestination
            CasinoTabType.PROMOTIONS -> PromotionsDestination
        }
        val itemId = CasinoNavigationItem.values().firstOrNull {
            it.tabType == destination
        }?.menuItemId ?: -1
        return delegate?.onTabSelected(itemId) ?: false
    }

    /**
     * Maps the delegate's result to BaseError. Navigated becomes NavigatedError, a null delegate
     * or NotNavigated becomes NotNavigatedError, and NavigationFailure becomes ErrorState(null).
     * Targets that are not listed return NotNavigatedError before the delegate is called.
     */
    override suspend fun navigate(context: Context, target: NavigationTarget): BaseError {
        Logger.log("Navigation Proxy called (navigate), delegate is $delegate")
        return when (
            delegate?.handleNavigationEvent(
                context,
                when (target) {
                    RootTarget -> RootScreen
                    is BrowseDestination -> BrowseScreen
                    is Link -> OpenUrl(target.url)
                    is Help -> HelpScreen
                    Login -> LoginScreen
                    Promotions -> PromotionsScreen
                    else -> return NotNavigatedError.INSTANCE
                }
            )
        ) {
            null -> {
                NotNavigatedError.INSTANCE
            }
            Navigated -> {
                NavigatedError.INSTANCE
            }
            NotNavigated -> {
                NotNavigatedError.INSTANCE
            }
            is NavigationFailure -> {
                ErrorState(null)
            }
        }
    }

    /**
     * The delegate's result is dropped. The second WebPage argument, which navigateToScreen fills
     * from showCloseButton, is always true here.
     */
    override suspend fun openUrl(context: Context, url: URL) {
        delegate?.handleNavigationEvent(context, WebPage(url.toString(), true))
    }

    override suspend fun navigateToScreen(context: Context, event: NavigationEvent): ApiResultValue {
        // Copied to a local so the null check holds for the whole call. With no delegate,
        // Unhandled is returned before the event is looked at.
        val delegate = delegate ?: return Unhandled.INSTANCE
        // Unlike navigate, an unlisted event type throws IllegalArgumentException instead of
        // returning Unhandled, so callers must send only the listed types or catch it.
        return when (
            delegate.handleNavigationEvent(
                context,
                when (event) {
                    is NavigationEvent.Web -> WebPage(event.url, event.showCloseButton)
                    NavigationEvent.Empty -> RootScreen
                    NavigationEvent.Back -> BackScreen
                    NavigationEvent.Retry -> BrowseScreen
                    NavigationEvent.Close -> CloseScreen
                    is NavigationEvent.VelveTecFailedPopup -> VelveTecFailedPopup(event.errorMessage)
                    NavigationEvent.Login -> LoginScreen
                    NavigationEvent.Deposit -> DepositEvent
                    else -> throw IllegalArgumentException("Screen type not supported")
                }
            )
        ) {
            null -> Unhandled.INSTANCE
            Navigated -> Handled.INSTANCE
            NotNavigated -> Unhandled.INSTANCE
            is NavigationFailure -> LoadFailure()
        }
    }
}

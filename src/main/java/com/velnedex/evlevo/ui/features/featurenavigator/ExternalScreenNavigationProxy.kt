package com.velnedex.evlevo.ui.features.featurenavigator

import a6.ApiResultValue
import android.content.Context
import com.velnedex.evlevo.casino.contracts.navigation.CasinoTabType
import com.velnedex.evlevo.ui.features.featurenavigator.item.CasinoNavigationItem
import com.velnedex.evlevo.ui.features.featurenavigator.item.SportsNavigationItem
import app.popup2.ExternalNavigation
import app.popup2.Handled
import app.popup2.LoadFailure
import app.geolocation4.NavigationEvent
import app.popup2.Unhandled
import logging.Logger
import java.net.URL
import errors.AccountTab
import errors.BaseError
import errors.BetsTab
import errors.BrowseDestination
import errors.ErrorState
import errors.ExploreTab
import errors.ExternalScreenNavigationAPI
import errors.Help
import errors.HomeTab
import errors.Link
import errors.Login
import errors.LiveTab
import errors.NavTab
import errors.NavigatedError
import errors.NavigationTarget
import errors.NotNavigatedError
import errors.Promotions
import errors.RootTarget
import un.NavigationDelegate
import navigation3.AccountDestination
import navigation3.BackScreen
import navigation3.BetsDestination
import navigation3.BrowseScreen
import navigation3.CloseScreen
import navigation3.ExploreDestination
import navigation3.VelveTecFailedPopup
import navigation3.HelpScreen
import navigation3.HomeDestination
import navigation3.LiveDestination
import com.velnedex.evlevo.features.account.presentation.view.component.screen.LoginScreen
import navigation3.Navigated
import navigation3.NavigationFailure
import navigation3.NotNavigated
import navigation3.OpenUrl
import navigation3.PromotionsDestination
import navigation3.PromotionsScreen
import navigation3.RootScreen
import navigation3.WebPage

/**
 * Maps app-level navigation requests onto the NavigationDelegate. It holds no navigation logic
 * itself, so every call depends on a delegate having been set.
 */
class ExternalScreenNavigationProxy : ExternalScreenNavigationAPI, ExternalNavigation {

    /**
     * While this is null, tab switches return false, navigate returns NotNavigatedError,
     * navigateToScreen returns Unhandled, and openUrl does nothing.
     */
    var delegate: NavigationDelegate? = null

    override fun switchTab(tab: NavTab): Boolean {
        Logger.log("Navigation Proxy called (switchTab), delegate is $delegate")
        val destination = when (tab) {
            HomeTab -> HomeDestination
            ExploreTab -> ExploreDestination
            BetsTab -> BetsDestination
            LiveTab -> LiveDestination
            AccountTab -> AccountDestination
        }
        // The when above is exhaustive, but a destination with no SportsNavigationItem still falls
        // back to -1. The delegate then receives an id that matches no menu item.
        val itemId = SportsNavigationItem.values().firstOrNull {
            it.tabType == destination
        }?.menuItemId ?: -1
        return delegate?.switchTab(itemId) ?: false
    }

    override fun switchCasinoTab(tab: CasinoTabType): Boolean {
        Logger.log("Navigation Proxy called (switchTab), delegate is $delegate")
        val destination = when (tab) {
            CasinoTabType.HomeTab -> HomeDestination
            CasinoTabType.ExploreTab -> ExploreDestination
            CasinoTabType.PromotionsTab -> PromotionsDestination
        }
        // PromotionsDestination only exists in CasinoNavigationItem, so this lookup must use the
        // casino enum rather than the sports one.
        val itemId = CasinoNavigationItem.values().firstOrNull {
            it.tabType == destination
        }?.menuItemId ?: -1
        return delegate?.switchTab(itemId) ?: false
    }

    override suspend fun navigate(context: Context, target: NavigationTarget): BaseError {
        Logger.log("Navigation Proxy called (navigate), delegate is $delegate")
        // A missing delegate and NotNavigated both become NotNavigatedError, so callers can't tell
        // them apart.
        return when (
            delegate?.navigate(
                context,
                when (target) {
                    RootTarget -> RootScreen
                    BrowseDestination -> BrowseScreen
                    is Link -> OpenUrl(target.url)
                    Help -> HelpScreen
                    Login -> LoginScreen
                    Promotions -> PromotionsScreen
                }
            )
        ) {
            null -> {
                NotNavigatedError
            }
            Navigated -> {
                NavigatedError
            }
            NotNavigated -> {
                NotNavigatedError
            }
            is NavigationFailure -> {
                // The failure detail from NavigationFailure is dropped here and only an
                // ErrorState(null) reaches the caller.
                ErrorState(null)
            }
        }
    }

    override suspend fun openUrl(context: Context, url: URL) {
        // The true argument is passed as the WebPage's second flag, which navigateToScreen fills
        // from showCloseButton. The navigation result is discarded.
        delegate?.navigate(context, WebPage(url.toString(), true))
    }

    override suspend fun navigateToScreen(context: Context, event: NavigationEvent): ApiResultValue {
        // A local copy pins the delegate, so a reassignment during the suspend call cannot swap it
        // mid-navigation.
        val delegate = delegate ?: return Unhandled
        return when (
            delegate.navigate(
                context,
                when (event) {
                    is NavigationEvent.Web -> WebPage(event.url, event.showCloseButton)
                    NavigationEvent.Empty -> RootScreen
                    NavigationEvent.Back -> BackScreen
                    NavigationEvent.Retry -> BrowseScreen
                    NavigationEvent.Close -> CloseScreen
                    is NavigationEvent.VelveTecFailedPopup -> VelveTecFailedPopup(event.errorMessage)
                    else -> throw IllegalArgumentException("Screen type not supported")
                }
            )
        ) {
            // A null result can only come from the delegate here, because the missing-delegate
            // case already returned Unhandled above.
            null -> Unhandled
            Navigated -> Handled
            NotNavigated -> Unhandled
            is NavigationFailure -> LoadFailure()
        }
    }
}

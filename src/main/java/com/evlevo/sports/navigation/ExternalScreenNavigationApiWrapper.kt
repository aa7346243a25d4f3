/*
 * Forwards each call to Sports.externalScreenNavigationAPI and turns any exception into a
 * fallback. For navigate the fallback is an ErrorState, for openUrl the error is logged, and for
 * switchTab the result is false.
 */
package com.evlevo.sports.navigation

import android.content.Context
import logging.Logger
import com.evlevo.sports.Sports
import errors.BaseError
import errors.ErrorState
import errors.ExternalScreenNavigationAPI
import errors.NavigationTarget
import errors.Tab
import java.net.URL

class ExternalScreenNavigationApiWrapper: ExternalScreenNavigationAPI {
    override suspend fun navigate(
        context: Context,
        screenType: NavigationTarget
    ): BaseError {
        return try {
            Sports.externalScreenNavigationAPI.navigate(context, screenType)
        } catch (e: Exception) {
            // The exception message may be null, so this Error can carry no message.
            ErrorState(Error(e.message))
        }
    }

    override suspend fun openUrl(context: Context, url: URL) {
        try {
            Sports.externalScreenNavigationAPI.openUrl(context, url)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * This is not suspend, so ExternalNavigator calls it directly instead of launching it in its
     * scope.
     */
    override fun switchTab(tab: Tab): Boolean {
        return try {
            Sports.externalScreenNavigationAPI.switchTab(tab)
        } catch (e: Exception){
            false
        }

    }
}

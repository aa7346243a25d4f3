/*
 * Logs the user out on the server and then resets local state. performLogout records whether the
 * response code fell in the success range, then finalizeLogout clears cookies, blanks the balance
 * state, marks the session logged out and queues navigation to HOME. The returned Boolean reflects
 * only the server call.
 */
package com.velnedex.evlevo.features.account.domain.usecases.logout.helper

import androidx.lifecycle.LifecycleCoroutineScope
import events.AppEventTypes
import events.Event
import account.SessionDataEntity
import app.suspend.LogoutRepositoryContract
import datasource.SessionDataSource
import event.flow.EventHandler
import responsecode.SuccessCodeRange
import logout.LogoutActions
import navigation.NavigationTabsProvider
import tabs.NavigationTabsProviderContract

class LogoutActionsHelper(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    navigationTabsProvider: NavigationTabsProvider,
    private val dataSource: LogoutRepositoryContract,
    private val sessionDataSource: SessionDataSource,
    private val eventHandler: EventHandler,

    ) : LogoutActions {

    private val navigationTabsProvider: NavigationTabsProviderContract = navigationTabsProvider

    /**
     * Make a log out request, then clear db and session storage whatever the outcome.
     *
     */
    override suspend fun performLogout(): Boolean {
        val isSuccess = dataSource.logout()
            .responseCode in SuccessCodeRange.range

        finalizeLogout()

        // Local cleanup cannot change this value: a failure code still returns false after the
        // cleanup has run.
        return isSuccess
    }
    private suspend fun finalizeLogout() {
        dataSource.clearCookies()

        val emptySessionData = SessionDataEntity(
            memberId = "",
            username = "",
            balance = 0f,
            bonus = 0f,
            points = 0,
            thirdPartyGamingToken = "",
        )
        // Blank and zero fields replace the previous member's balance, bonus, points and
        // third-party token in the balance state.
        sessionDataSource.updateBalanceState(emptySessionData)
        sessionDataSource.setLoggedIn(isLoggedIn = false)

        // launchWhenResumed delays the emit until the lifecycle is at least resumed, and launch
        // returns at once, so finalizeLogout does not wait for the navigation event.
        lifecycleCoroutineScope.launchWhenResumed {
            eventHandler.emit(
                Event.NavigateTo("HOME"),
                AppEventTypes.LoggingEvent,
            )
        }
    }
}

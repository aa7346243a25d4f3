/*
 * Adapts the account session use cases to the SessionApi contract used by the casino feature,
 * converting balance and bonus values to Double. The flow methods turn the use cases' state into
 * StateFlows shared in the injected lifecycle scope. Logout pairs the account logout with an
 * app-wide refresh event.
 */
package com.velnedex.evlevo.ui.features.casino.session

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.velnedex.evlevo.features.account.domain.usecases.session.FetchBalanceUseCase
import pm.ObserveLoggedInStatusUseCase
import com.velnedex.evlevo.features.account.domain.usecases.session.ObserveSessionDataUseCase
import providers.LogoutUseCase
import session2.SessionApi
import session2.SessionData
import event.flow.EventHandler
import events.AppEventTypes
import events.Event

class SessionApiImpl(
    private val fetchBalanceUseCase: FetchBalanceUseCase,
    private val observeLoggedInStatusUseCase: ObserveLoggedInStatusUseCase,
    private val observeSessionDataUseCase: ObserveSessionDataUseCase,
    private val coroutineScope: LifecycleCoroutineScope,
    private val logoutUseCase: LogoutUseCase,
    private val eventHandler: EventHandler,
) : SessionApi {

    override suspend fun logout() {
        logoutUseCase.logout()
        // Emitted only after logoutUseCase.logout() returns, so listeners that refresh on this
        // event see the logged-out state; if logout throws, no event is sent.
        eventHandler.emit(Event.Logout, AppEventTypes.RefreshEvent)
    }

    override fun getSessionData(): StateFlow<SessionData> {
        // Each call builds a new StateFlow. With WhileSubscribed the mapping runs only while that
        // flow has collectors, and the seed below maps the current value the same way, so readers
        // never see a placeholder.
        return observeSessionDataUseCase.value.map {
            SessionData(it.memberId, it.balance.toDouble(), it.bonus.toDouble(), it.thirdPartyGamingToken)
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            observeSessionDataUseCase.value.value.let {
                SessionData(
                    it.memberId,
                    it.balance.toDouble(),
                    it.bonus.toDouble(),
                    it.thirdPartyGamingToken
                )
            }
        )
    }

    override suspend fun fetchBalance(): Result<Double> {
        // Result.map converts only a success; a failure passes through unchanged.
        return fetchBalanceUseCase.fetchBalance().map { it.toDouble() }
    }

    override fun isLoggedIn(): StateFlow<Boolean> {
        // Shared the same way as getSessionData, seeded with the current login status.
        return observeLoggedInStatusUseCase.value.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            observeLoggedInStatusUseCase.value.value
        )
    }
}

/*
 * Exposes the data source's balance state as a StateFlow of SessionData by copying member id,
 * username, balance, bonus, points and token field by field. The mapped flow is shared in the
 * process lifecycle scope and collects upstream only while it has subscribers. Its initial value
 * is mapped from the source's current value at construction, so readers see data before the first
 * emission.
 */
package com.velnedex.evlevo.features.account.domain.usecases.session

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import contracts.SessionDataObserver
import datasource.SessionDataSource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.session5.SessionData

class ObserveSessionDataUseCase(
    sessionDataSource: SessionDataSource,
) : SessionDataObserver {

    private val sessionData: StateFlow<SessionData> = sessionDataSource.getBalanceState()
        .map {
            SessionData(
                memberId = it.memberId,
                username = it.username,
                balance = it.balance,
                bonus = it.bonus,
                points = it.points,
                thirdPartyGamingToken = it.thirdPartyGamingToken
            )
        }
        .stateIn(
            scope = ProcessLifecycleOwner.get().lifecycleScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = sessionDataSource.getBalanceState().value.let {
                // This repeats the mapping in the map step above, so a field change must be made
                // in both places.
                SessionData(
                    memberId = it.memberId,
                    username = it.username,
                    balance = it.balance,
                    bonus = it.bonus,
                    points = it.points,
                    thirdPartyGamingToken = it.thirdPartyGamingToken
                )
            }
        )

    /**
     * Every caller gets the same shared flow, which is built once at construction.
     */
    override val value: StateFlow<SessionData>
        get() = sessionData
}

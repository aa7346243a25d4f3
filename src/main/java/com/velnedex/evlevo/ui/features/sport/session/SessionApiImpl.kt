/*
 * Adapts account and settings use cases to the SessionApi contract, exposing them as StateFlows
 * shared in the injected lifecycle scope. Odds format and session data pass through a private
 * converter. Login status is shared unchanged. Each flow uses stateIn with WhileSubscribed and is
 * seeded with the source's current value, so readers get a value before collection starts. Every
 * call builds a new shared flow rather than reusing one.
 */
package com.velnedex.evlevo.ui.features.sport.session

import androidx.lifecycle.LifecycleCoroutineScope
import app.session2.SessionData
import com.velnedex.evlevo.features.settings.data.constants.OddsFormat
import persistence.KeyValueStorage
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import com.velnedex.evlevo.features.account.domain.usecases.session.FetchBalanceUseCase
import pm.ObserveLoggedInStatusUseCase
import com.velnedex.evlevo.features.account.domain.usecases.session.ObserveSessionDataUseCase
import x6.AmericanOddsDisplay
import x6.DefaultOddsDisplay
import x6.OddsDisplay
import session.SessionApi
import app.settings.odds.OddsFormatValueProvider as ObserveOddsFormatUseCase
import app.session5.SessionData as UserSession

/**
 * Sharing coroutines run in coroutineScope, so every returned flow stops updating once that
 * lifecycle scope is cancelled.
 */
class SessionApiImpl(
    private val fetchBalanceUseCase: FetchBalanceUseCase,
    private val observeLoggedInStatusUseCase: ObserveLoggedInStatusUseCase,
    private val observeSessionDataUseCase: ObserveSessionDataUseCase,
    private val observeOddsFormatUseCase: ObserveOddsFormatUseCase,
    private val coroutineScope: LifecycleCoroutineScope,
    private val storage: KeyValueStorage
) : SessionApi {

    override fun oddsFormat(): StateFlow<OddsDisplay> {
        // getValue() is read twice, once as the upstream and once for its current value, which
        // seeds the initial display.
        return observeOddsFormatUseCase.getValue()
            .map {
                // Logs the API value of every emitted format before it is converted.
                Logger.log(it.apiValue)
                toOddsDisplay(it)
            }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), toOddsDisplay(observeOddsFormatUseCase.getValue().value))
    }

    /**
     * The seed conversion runs at call time, so the cookie id is read from storage then and again
     * on each later emission.
     */
    override fun sessionData(): StateFlow<SessionData> = observeSessionDataUseCase.value
        .map { toSessionData(it) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), toSessionData(observeSessionDataUseCase.value.value))

    override suspend fun fetchBalance(): Result<Double> {
        // Result.map converts only a success, so a failure passes through unchanged.
        return fetchBalanceUseCase.fetchBalance().map { it.toDouble() }
    }

    override fun isLoggedIn(): StateFlow<Boolean> = observeLoggedInStatusUseCase.value
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), observeLoggedInStatusUseCase.value.value)

    // US odds get the American display, every other format the default one
    private fun toOddsDisplay(format: OddsFormat): OddsDisplay =
        if (format == OddsFormat.US) AmericanOddsDisplay else DefaultOddsDisplay

    // Combines the session with the stored cookie session id (empty when none is stored)
    private fun toSessionData(session: UserSession): SessionData =
        SessionData(session.memberId, session.balance.toDouble(), storage.get("cookie_session_id") as String? ?: "")
}

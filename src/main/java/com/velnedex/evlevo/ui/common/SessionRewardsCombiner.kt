/*
 * Merges session data, the rewards opt-in state and the remaining session time into logged-in
 * screen and header states on the model. observe combines the three flows and calls combine for
 * every new triple, so any input change rebuilds both states from the latest values of all three.
 * States are written only for a member id that is neither empty nor "0". Device registration at
 * the end runs on every call.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.config.AppFeatures
import app.session5.SessionData
import features.FeatureFlags2
import app.session3.LoginState
import header.HeaderState
import kotlinx.coroutines.flow.combine
import timer.RemainingTime

internal class SessionRewardsCombiner(private val model: BaseVerticalViewModel) {

    /**
     * Rebuilds the logged-in menu and header each time the session data, the rewards opt-in or
     * the session timer changes, until the calling coroutine is cancelled.
     */
    suspend fun observe() {
        // combine produces its first triple only after each of the three flows has emitted at
        // least once.
        combine(
            model.verticalUseCaseProvider.observeSessionDataUseCase.value,
            model.verticalUseCaseProvider.observeGalvoLixProvider.observeState(),
            model.verticalManagerProvider.sessionTimerManager.remainingTimeFlow
        ) { session, isOptIn, time -> Triple(session, isOptIn, time) }
            .collect { (session, isOptIn, time) -> combine(session, isOptIn, time) }
    }

    suspend fun combine(session: SessionData, isOptIn: Boolean, time: RemainingTime) {
        val points = session.points
        // An id of "0" or "" skips the update and leaves the previous screen state in place.
        if (session.memberId != "0" && session.memberId.isNotEmpty()) {
                val showBonus = FeatureFlags2.getAppFeatures(model.sdk).isEnabled(AppFeatures.SHOW_BONUS)
                val showEmptyBonus = FeatureFlags2.getAppFeatures(model.sdk).isEnabled(
                    AppFeatures.SHOW_EMPTY_BONUS
                )
                // Example: with SHOW_BONUS on, a bonus of 5 shows; a bonus of 0 shows only when
                // SHOW_EMPTY_BONUS is also on; a negative bonus never shows.
                val isShowBonus = showBonus && (session.bonus > 0 || (session.bonus == 0F && showEmptyBonus))
                val loginState = LoginState.LoggedIn(
                    balance = session.balance,
                    bonus = session.bonus,
                    shouldShowBonus = isShowBonus,
                    username = session.username,
                    points = points,
                    shouldShowSessionTimer = FeatureFlags2.getAppFeatures(model.sdk).isEnabled(
                        AppFeatures.SESSION_TIMER
                    ),
                    timeOnline = time.displayTime,
                    currentTime = time.formattedTime,
                    isSingleState = model.isSingleState.value,
                    expandableMenuConfig = model.verticalUseCaseProvider.littleManConfigurationUseCase.getExpandableMenuConfig(true)
                )
                // The header takes the same points and balance as the login state, so both display
                // matching values.
                val headerstate = HeaderState.LoggedIn(points, session.balance, isOptIn)
                model.mainUiState.value.value = (LoginScreenState.LoggedIn(loginState, headerstate))
        }
        // The campaign site is the environment's website, the tenant the app's name.
        val siteName =
            model.verticalManagerProvider.environmentManagerProvider.resolveEnvironment().websiteName
        val appName =
            model.verticalManagerProvider.appConfigurationProvider.appName
        // Adobe registration runs on every call, with or without a member.
        model.adobeInitializer.registerDevice(siteName, appName)
    }
}

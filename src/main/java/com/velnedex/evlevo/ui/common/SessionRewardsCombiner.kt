package com.velnedex.evlevo.ui.common

import androidx.appcompat.widget.n_2
import com.velnedex.evlevo.config.AppFeatures
import reward.hub.BallyGalvoLixState
import rewards.RewardDetails
import app.session5.SessionData
import com.evlevo.sports.model.FeatureFlags
import app.session3.LoginState
import uistate.HeaderUiState

internal class SessionRewardsCombiner(private val model: BaseVerticalViewModel) {

    suspend fun combine(session: SessionData,  timer:BallyGalvoLixState, time :RewardDetails) {
        // Turns false into null so the elvis below falls back to the reward-hub points.
        val isLoggedIn = model.verticalUseCaseProvider.loginChecker.isLoggedIn().let { if(it) {true} else {null}}
        // Logged in uses session points; otherwise timer.ballyReward, for example 0 session points
        // versus 120 hub points gives 120 when logged out.
        val points = isLoggedIn?.let { session.points } ?: timer.ballyReward
        // Member id "0" or empty means no member, so the UI state is left unchanged.
        if (session.memberId != "0" && session.memberId.isNotEmpty()) {
                val showBonus = n_2.e(FeatureFlags.getAppFeatures(model.sdk), AppFeatures.SHOW_BONUS)
                val showEmptyBonus = n_2.e(
                    FeatureFlags.getAppFeatures(model.sdk),
                    AppFeatures.SHOW_EMPTY_BONUS
                )
                // With the bonus flag on, 5.0 shows, 0.0 shows only if SHOW_EMPTY_BONUS is on, and
                // a negative bonus never shows.
                val isShowBonus = showBonus && (session.bonus > 0 || (session.bonus == 0F && showEmptyBonus))
                val loginState = LoginState.LoggedIn(
                    balance = session.balance,
                    bonus = session.bonus,
                    isShowBonus = isShowBonus,
                    username = session.username,
                    rewardsPoints = points,
                    isShowPlayedTime = n_2.e(
                        FeatureFlags.getAppFeatures(model.sdk),
                        AppFeatures.SESSION_TIMER
                    ),
                    timeOnline = time.timeOnline,
                    currentTime = time.currentTime,
                    likeToPlayEnabled = model.isSingleState.value,
                    expandableMenuConfig = model.verticalUseCaseProvider.expandableMenuConfigProvider.getConfig(true)
                )
                val headerstate = HeaderUiState.HeaderState(
                    points = points,
                    balance = session.balance,
                    isOptInActivity = timer.isOptIn
                )
                model.mainUiState.value = (LoginScreenState.LoggedIn(loginState, headerstate))
        }
        val siteName =
            model.verticalManagerProvider.adobeConfiguration.getSettings().getCampaignParams()?.siteName
        val appName =
            model.verticalManagerProvider.adobeConfiguration.getSettings().getCampaignParams()?.tenantId
        // Adobe initialisation runs on every call, with or without a member; either name may be
        // null when no campaign parameters exist.
        model.adobeInitializer.initialize(siteName, appName)
    }
}

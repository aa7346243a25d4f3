/*
 * Moves the model between logged-out and logged-in states for each logged-in flag it receives. On
 * false it publishes a logged-out screen state, stops the session services and clears the vertical
 * session. On true it restarts those services and records a login for acquisition tracking. It
 * then may request email verification and runs the launch configuration step.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType
import app.session3.LoginState
import uistate.GeneralUiEffect
import kotlinx.coroutines.flow.FlowCollector

class LoggedInStatusCollector (private val model: BaseVerticalViewModel) : FlowCollector<Boolean>{

    override suspend fun emit(value: Boolean) = handleLoggedInStatus(loggedIn = value)


    private suspend fun handleLoggedInStatus(loggedIn: Boolean) {
        if (!loggedIn) {
            // Requests the menu config with false, where the logged-in state built in
            // SessionRewardsCombiner passes true.
            model.mainUiState.value.value = LoginScreenState.LoggedOut(LoginState.LoggedOut(model.verticalUseCaseProvider.littleManConfigurationUseCase.getExpandableMenuConfig(false), model.isSingleState.value))
            model.verticalManagerProvider.xmppManager.stop()
            model.verticalManagerProvider.velveTecManagerImpl.cancel()
            model.clearVerticalSession()
        } else {
            model.verticalManagerProvider.sessionTimerManager.updateLastLoginTime()
            model.verticalManagerProvider.xmppManager.start()
            model.verticalManagerProvider.velveTecManagerImpl.start()
            model.verticalHandlerProvider.acquisitionTrackerHandler.track(AcquisitionType.APP_LOGIN)

            // Verified if the stored member says so, otherwise fall back to the storage flag
            val loginStorage = model.verticalUseCaseProvider.isEmailVerifiedUseCase.loginStorage
            val email = loginStorage.getMember()?.emailVerified == "1" || loginStorage.isEmailVerified()

            if (!email) {
                // send can suspend until the channel accepts the effect, so onLaunch runs only
                // after the request is queued.
                model.verticalChannel.send(GeneralUiEffect.EmailVerificationRequested)
            }
            model.verticalManagerProvider.appConfigurationProvider.onLaunch()
        }
    }

}

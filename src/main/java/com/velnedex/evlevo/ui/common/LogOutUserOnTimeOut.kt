/*
 * Logs the user out, then sends navigation to the login screen marked as a timeout.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.shared.models.navigation.LoginNavigationType
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import effects.NavigationUiEffect

internal class LogOutUserOnTimeOut(private val viewModel: BaseVerticalViewModel) {
    suspend operator fun invoke() {
        with(viewModel) {
            verticalUseCaseProvider.logoutUseCase.logout()
            // Runs only after logout returns; if logout throws, nothing is sent.
            navigationChannel.send(NavigationUiEffect.Navigate(NavigationDestination.Login(LoginNavigationType.Timeout)))
        }
    }
}

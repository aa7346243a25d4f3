/*
 * Loads the TorlaLia configuration and keeps it on the view model.
 */
package com.velnedex.evlevo.features.account.presentation.viewmodels

suspend fun LoginViewModel.getTorlaLiaConfig() {
    torlaLiaConfig = getTorlaLiaConfigurationUseCase.getTorlaLiaConfiguration()
}

/*
 * Backs the account settings screen by reading the odds format from BetSettingsManager at
 * construction and publishing it, with the sports-tab flag, through uiState. Handler callbacks
 * change that state. A new odds format is persisted, cached in oddsFormat and republished. Close
 * republishes the cached format. Clearing data runs logout, format reset, storage clear and app
 * restart in that order. loadingFlow is raised by Close and lowered by onCancel or just before the
 * restart.
 */
package com.velnedex.evlevo.features.settings.presentation.accountsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.odds.BetSettingsManager
import client.AppConfigurationProvider
import app.action.StorageClearUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.velnedex.evlevo.features.settings.data.constants.OddsFormat
import providers.LogoutUseCase
import export.IntentUtils
import ui.settings.account.AccountSettingsEventHandler

class AccountSettingsViewModel(
    private val betSettingsManager: BetSettingsManager,
    private val storageClearUseCase: StorageClearUseCase,
    private val configurationProvider: AppConfigurationProvider,
    private val logoutUseCase: LogoutUseCase,
    private val intentUtils: IntentUtils,
) : ViewModel(), AccountSettingsEventHandler {
    val viewModel: AccountSettingsViewModel = this
    val self: AccountSettingsViewModel = this

    /**
     * Kept private and exposed read-only as loadingFlow, so only this class changes the flag.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    /**
     * Starts as Initial and becomes AccountSettingsState once the coroutine launched from init
     * runs.
     */
    val uiState: MutableStateFlow<AccountSettingsUiState> = MutableStateFlow(AccountSettingsUiState.Initial)
    /**
     * Has no replay or buffer, so an effect emitted while nothing collects is dropped rather than
     * delivered later.
     */
    val uiEffects = MutableSharedFlow<AccountSettingsOptions>()

    /**
     * Read at construction and updated when onOddsFormatSelectionChanged saves a new format; the
     * Close event re-emits this value.
     */
    private var oddsFormat: OddsFormat = betSettingsManager.getOddsFormat()

    init {
        emitUiState(
            state = AccountSettingsUiState.AccountSettingsState(
                selectedOddsFormat = oddsFormat,
                shouldDisplayOddsFormat = configurationProvider.isSportsTabEnabled
            )
        )
    }

    override fun onCancel() {
        loadingState.value = false
    }

    /**
     * StateFlow skips values equal to the current one, and data class equality compares both
     * fields, so republishing an unchanged state notifies no collector.
     */
    private fun emitUiState(state: AccountSettingsUiState.AccountSettingsState) {
        viewModelScope.launch {
            uiState.value = state
        }
    }

    override fun onEvent(type: AccountSettingsEventType) {
        when (type) {
            AccountSettingsEventType.Settings -> viewModelScope.launch {
                uiEffects.emit(AccountSettingsOptions.AccountSettingsDefault.instance)
            }

            // Republishes the cached format. Unless it differs from the current state, collectors
            // see only the loading change.
            AccountSettingsEventType.Close -> {
                loadingState.value = true
                emitUiState(
                    state = AccountSettingsUiState.AccountSettingsState(
                        selectedOddsFormat = oddsFormat,
                        shouldDisplayOddsFormat = configurationProvider.isSportsTabEnabled
                    )
                )
            }

            AccountSettingsEventType.UNKNOWN -> Unit
        }
    }


    /**
     * The steps run in order inside one coroutine, so storage is cleared only after logout and the
     * format reset. If any step throws, the later steps, including the restart, are skipped.
     */
    override fun clearDataWithRestart() {
        viewModelScope.launch {
            logoutUseCase.logout()
            betSettingsManager.resetOddsFormat()
            storageClearUseCase()
            loadingState.value = false
            intentUtils.restartApp(false)
        }
    }

    /**
     * A string matching no apiValue becomes US. The format is persisted before oddsFormat is
     * updated, so a later Close re-emits the new choice.
     */
    override fun onOddsFormatSelectionChanged(str: String) {
        viewModelScope.launch {
            // Unknown API values fall back to the US format
            val newOddsFormat = OddsFormat.values().firstOrNull { it.apiValue == str } ?: OddsFormat.US
            betSettingsManager.setOddsFormat(newOddsFormat)
            oddsFormat = newOddsFormat
            emitUiState(
                state = AccountSettingsUiState.AccountSettingsState(
                    selectedOddsFormat = newOddsFormat,
                    shouldDisplayOddsFormat = configurationProvider.isSportsTabEnabled
                )
            )
        }
    }
}

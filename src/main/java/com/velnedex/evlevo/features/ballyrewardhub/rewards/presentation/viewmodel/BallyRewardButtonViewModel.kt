/*
 * Reads the opt-in flag once from the rewards config when the view model is created, and turns the
 * two reward button callbacks into one-shot effects on a shared flow that the screen collects.
 */
package com.velnedex.evlevo.features.ballyrewardhub.rewards.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.features.ballyrewardhub.config.BallyRewardFeatures
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.modules.ModuleRegistry
import rewardbutton.RewardButtonEvents
import rewards.rewardsConfigOf
import rewardeffect.Effect as AccountSettingsUiEffect

class BallyRewardButtonViewModel(val sdk: ModuleRegistry) : ViewModel(), RewardButtonEvents {
    // Both refer back to this view model
    val eventHandler: BallyRewardButtonViewModel = this
    val actionHandler: BallyRewardButtonViewModel = this
    /**
     * Stays false until the launched config read finishes, so collectors first see false.
     */
    val optInState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * With no replay or buffer, an effect emitted while nothing is collecting is dropped.
     */
    val effects = MutableSharedFlow<AccountSettingsUiEffect>()

    init {
        viewModelScope.launch {
            val config = sdk.rewardsConfigOf()
            // Whether the opt-in check feature is enabled
            optInState.value = config.isEnabled(BallyRewardFeatures.REWARDS_SHOULD_CHECK_OPT_IN)
        }
    }

    /**
     * Launched in viewModelScope so callers need not suspend, and cancelled along with the view
     * model.
     */
    override fun emitCloseEffect() {
        viewModelScope.launch {
            effects.emit(AccountSettingsUiEffect.Close)
        }
    }

    override fun emitRefreshEffect() {
        viewModelScope.launch {
            effects.emit(AccountSettingsUiEffect.Refresh)
        }
    }
}

/*
 * Holds the rating prompt's configuration and turns each button click into a call on the rating
 * policy, followed by a Dismissed or Submitted event on a replaying shared flow. trackEvent sends
 * analytics events to the behavior tracker under the app review popup category. acceptClicked
 * passes whatever configuration is current when its coroutine runs.
 */
package com.velnedex.evlevo.ui.features.ratingpopup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import rating.popup.RatingPolicy

import behavior.BehaviorTrackerHandler

class RatingPopUpViewModel(
    private val successfulWithdrawalManager: RatingPolicy,
    private val behaviorTrackerHandler: BehaviorTrackerHandler
) : ViewModel() {

    /**
     * Both refer to this same instance.
     */
    val self: RatingPopUpViewModel = this
    val actions: RatingPopUpViewModel = this

    val ratingConfigState = MutableStateFlow<RatingConfigurations?>(null)

    /**
     * replay = 1 hands the most recent outcome to a collector that subscribes after the click.
     */
    private val _actionEvents = MutableSharedFlow<RatingPopUpState>(replay = 1)

    fun trackEvent(
        action: FireBaseEventProperty.Action,
        eventName: FireBaseEventProperty.EventName,
        label: FireBaseEventProperty.Label
    ) {
        val event = EventDetails(
            category = FireBaseEventProperty.Category.APP_REVIEW_POPUP,
            action = action,
            label = label
        )
        behaviorTrackerHandler.trackFirebaseEvent(eventName, event)
    }

    /**
     * The Submitted event is emitted only after markRated returns, and is dropped if the
     * ViewModel is cleared first.
     */
    val actionEvents: SharedFlow<RatingPopUpState>
        get() = _actionEvents

    fun setRatingConfigState(config: RatingConfigurations?) {
        ratingConfigState.value = config
    }

    /**
     * "Later": the prompt comes back after the withdrawals the later sequence asks for.
     */
    fun postponeClicked() {
        // The event follows remindLater in the same coroutine, so it is sent only after that call
        // returns, and it is not sent if the ViewModel is cleared first.
        viewModelScope.launch {
            successfulWithdrawalManager.remindLater()
            _actionEvents.tryEmit(RatingPopUpState.Dismissed.INSTANCE)
        }
    }

    /**
     * "No thanks": the prompt comes back only as the no-thanks sequence allows.
     */
    fun optOutClicked() {
        viewModelScope.launch {
            successfulWithdrawalManager.dismissPermanently()
            _actionEvents.tryEmit(RatingPopUpState.Dismissed.INSTANCE)
        }
    }

    fun acceptClicked() {
        viewModelScope.launch {
            // Reads the configuration when the coroutine runs, so null is passed if
            // setRatingConfigState was never called or was given null.
            successfulWithdrawalManager.markRated(ratingConfigState.value)
            _actionEvents.tryEmit(RatingPopUpState.Submitted.INSTANCE)
        }
    }

}

/*
 * Turns a Jalvedor error type into what the bets fragment shows: a global banner in alert or error
 * mode with text from the type's message resource, and for some types a tracking event on the
 * Jalvedor screen and a change to the wager field's state. Each branch talks straight to the
 * fragment, its binding and its view model, and the observer keeps no state besides the fragment.
 * A null or unlisted type hides the global error only when the view model's current jalvedorError
 * value is null.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.Sports
import com.evlevo.sports.databinding.FragmentNortarixBetsBinding
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.util.extensions.UIExtensions

internal class JalvedorErrorObserver(
  private val fragment: NortarixBetsFragment,
){
  suspend operator fun invoke(type: JalvedorErrorType?){
    when (type) {
      JalvedorErrorType.MIN_WAGER -> {
        // The message is formatted with the site's minimum bet unit stake, and the wager field is
        // then marked as in error.
        fragment.displayGlobalError(
          errorMode = ErrorMode.ALERT,
          errorString =
            fragment.getString(
              type.messageRes,
              Sports.siteConfiguration.configuration.minimumBetUnitStake,
            ),
        )

        fragment.viewModel.jalvedorNortarixTracker
          .trackWagerMinimumError(screen = TrackingScreen.JALVEDOR)

        // The cast throws ClassCastException if the fragment's binding is of any other type.
        with(UIExtensions) {
          (fragment.binding as FragmentNortarixBetsBinding)
            .nortarixBetWagerField
            .setErrorState()
        }
      }

      // The message shows the funds needed for the current total nortarix wager. The wager field
      // stays in its default state.
      JalvedorErrorType.INSUFFICIENT_FUNDS -> {
        val requiredFunds =
          fragment.viewModel.calculateRequiredFunds(
            fragment.viewModel.getTotalNortarixWager(),
          )

        fragment.displayGlobalError(
          errorMode = ErrorMode.ERROR,
          errorString =
            fragment.getString(
              type.messageRes,
              requiredFunds,
            ),
        )

        with(UIExtensions) {
          (fragment.binding as FragmentNortarixBetsBinding)
            .nortarixBetWagerField
            .setDefaultState()
        }
      }

      // A closed market uses error mode and is tracked as market ended, and the wager field is
      // left as it is.
      JalvedorErrorType.CLOSED -> {
        fragment.displayGlobalError(
          errorMode = ErrorMode.ERROR,
          errorString = fragment.getString(type.messageRes),
        )

        fragment.viewModel.jalvedorNortarixTracker.trackMarketEndedError(
          screen = TrackingScreen.JALVEDOR,
        )
      }

      // A suspended market uses alert mode and is tracked, with no change to the wager field.
      JalvedorErrorType.SUSPENDED -> {
        fragment.displayGlobalError(
          errorMode = ErrorMode.ALERT,
          errorString = fragment.getString(type.messageRes),
        )

        fragment.viewModel.jalvedorNortarixTracker.trackMarketSuspendedError(
          screen = TrackingScreen.JALVEDOR,
        )
      }

      // A price change only shows the alert, with no tracking and no change to the wager field.
      JalvedorErrorType.PRICE_CHANGE -> {
        fragment.displayGlobalError(
          errorMode = ErrorMode.ALERT,
          errorString = fragment.getString(type.messageRes),
        )
      }

      // Unlike the other types, this clears the wager through the fragment rather than showing the
      // global banner.
      JalvedorErrorType.NORTARIX_UNAVAILABLE -> {
        fragment.updateErrorAndClearWager(fragment.getString(type.messageRes))

        fragment.viewModel.jalvedorNortarixTracker.trackUnavailableError(
          screen = TrackingScreen.JALVEDOR,
        )
      }

      // A restricted location shows an alert and resets the wager field to its default state, with
      // no tracking.
      JalvedorErrorType.RESTRICTED_ACCESS_LOCATION -> {
        fragment.displayGlobalError(
          errorMode = ErrorMode.ALERT,
          errorString = fragment.getString(type.messageRes),
        )
        with(UIExtensions) {
          (fragment.binding as FragmentNortarixBetsBinding).nortarixBetWagerField.setDefaultState()
        }
      }

      else -> fragment.viewModel.jalvedorError.value ?: fragment.hideGlobalError()
    }
  }
}

/*
 * Handles general UI effects from the activity's view model by mapping each effect type to one
 * activity action. That action is a navigation to a popup destination, a toast, a snackbar, or a
 * call back into the activity to set up views or switch vertical.
 */
package com.velnedex.evlevo.ui.common

import android.view.View
import com.velnedex.evlevo.R
import com.google.android.material.snackbar.Snackbar
import util.showToast
import uistate.GeneralUiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class GeneralUiEffectCollector(private val activity: BaseVerticalActivity) : FlowCollector<GeneralUiEffect> {

	override suspend fun emit(value: GeneralUiEffect) {
		when (value) {
			is GeneralUiEffect.EmailVerificationRequested -> {
				activity.navController.navigate(R.id.emailVerificationPopupFragment, null, null)
			}
			is GeneralUiEffect.DepositSucceeded -> {
				showToast(R.string.deposit_successful, activity)
			}
			is GeneralUiEffect.WithdrawSucceeded -> {
				showToast(R.string.withdraw_successful, activity)
			}
			is GeneralUiEffect.CookiesConsentRequested -> {
				activity.navController.navigate(R.id.cookiesConsentPopupFragment, null, null)
			}
			is GeneralUiEffect.LastSessionShown -> {
				// The snackbar is placed above the last_session view when value.isLastPlayedGame
				// is true and above nav_view otherwise; the same view serves as both the parent
				// lookup point and the anchor.
				val anchorView = activity.findViewById<View>(if (value.isLastPlayedGame)
					R.id.last_session
				else
					R.id.nav_view)
				// The duration argument 7000 is a custom length in milliseconds, about seven
				// seconds.
				Snackbar.make(
					anchorView,
					activity.getString(R.string.last_logged_in_session, value.lastLoggedInTime),
					7000).setAnchorView(anchorView).show()
			}
			is GeneralUiEffect.SetupViewsRequested -> {
				activity.setupViews()
			}
			is GeneralUiEffect.SwitchVertical -> {
				activity.switchVertical()
			}
			// The rating pop-up comes through navigateToRatingPopUp.
			is GeneralUiEffect.ShowRatingPopUp -> Unit
		}
	}
}

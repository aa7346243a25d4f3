/*
 * Sends each rating configuration from the view model to a RatingPopUpCollector, with no lifecycle
 * gating.
 */
package com.velnedex.evlevo.ui.common

internal class RatingPopUpObserver(private val activity: BaseVerticalActivity) {

	suspend fun observe() {
		// Collection runs for as long as the calling coroutine runs, whatever state the activity
		// lifecycle is in.
		activity.viewModel.navigateToRatingPopUp.collect(RatingPopUpCollector(activity))
	}
}

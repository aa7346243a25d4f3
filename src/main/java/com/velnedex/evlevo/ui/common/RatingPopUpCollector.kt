/*
 * Shows a rating popup for each RatingConfigurations value received. It builds a new
 * RatingPopUpFragment that carries the configuration as a Parcelable argument and shows it through
 * the activity's fragment manager.
 */
package com.velnedex.evlevo.ui.common

import android.os.Bundle
import com.velnedex.evlevo.ui.features.ratingpopup.RatingConfigurations
import com.velnedex.evlevo.ui.features.ratingpopup.RatingPopUpFragment
import kotlinx.coroutines.flow.FlowCollector

internal class RatingPopUpCollector(private val activity: BaseVerticalActivity) : FlowCollector<RatingConfigurations> {

	override suspend fun emit(value: RatingConfigurations) {
		val fragment = RatingPopUpFragment()
		fragment.arguments = Bundle().apply {
			putParcelable("rating-pop-up-configuration", value)
		}
		fragment.show(activity.supportFragmentManager, "rating-popup")
	}
}

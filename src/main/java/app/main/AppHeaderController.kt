/*
 * Links the navigation header view to the nav controller, the feature navigator and analytics.
 * setupHeaderActions registers a NavHeaderActionHandler that holds this controller and calls back
 * into its public navController and featureNavigator and into trackEvent. Header taps are only
 * handled after setupHeaderActions has run.
 */
package app.main

import android.content.Context
import androidx.navigation.NavController
import behavior.BehaviorTrackerHandler
import navigation.FeatureNavigator
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView

class AppHeaderController(
    val navController: NavController,
    val toolbarView: NavHeaderView,
    val featureNavigator: FeatureNavigator,
    val behaviorTrackerHandler: BehaviorTrackerHandler
) {

    /**
     * Hands the header's taps to the action handler; the side-menu button runs
     * displayBottomSheetAction.
     */
    fun setupHeaderActions(context: Context, displayBottomSheetAction: () -> Unit) {
        toolbarView.setOnActionClickListener(NavHeaderActionHandler(this, context, displayBottomSheetAction))
    }

    /**
     * The category and action are fixed, so every header event is an APP_HEADER click and only the
     * event name and label differ.
     */
    fun trackEvent(event: FireBaseEventProperty.EventName, label: FireBaseEventProperty.Label) {
        behaviorTrackerHandler.track(
            event = event,
            eventDetails = EventDetails(
                category = FireBaseEventProperty.Category.APP_HEADER,
                action = FireBaseEventProperty.Action.CLICK,
                label = label
            )
        )
    }
}

package app.main

import androidx.navigation.NavGraph.Companion.findStartDestination
import android.content.Context
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView

class NavHeaderActionHandler(
    private val controller: AppHeaderController,
    private val context: Context,
    private val callback: () -> Unit
) : NavHeaderView.OnActionClickListener {

    /**
     * Maps each header action to tracking and navigation. Tracking is sent before navigating.
     */
    override fun onAction(type: NavHeaderView.ActionType) {

        when (type) {
            // The logo click is only passed to the nav controller (back to the tab's first screen)
            // and is not tracked.
            NavHeaderView.ActionType.LOGO -> controller.navController.popBackStack(controller.navController.graph.findStartDestination().id, false)
            NavHeaderView.ActionType.BACK -> controller.navController.navigateUp()
            NavHeaderView.ActionType.LOGIN -> {
                controller.trackEvent(FireBaseEventProperty.EventName.CLICK_LOGIN, FireBaseEventProperty.Label.LOGIN)
                // Login is opened with the default login type of NavigationDestination.Login.
                controller.featureNavigator.navigateToFeature(context, NavigationDestination.Login())
            }

            NavHeaderView.ActionType.REGISTER -> {
                controller.trackEvent(FireBaseEventProperty.EventName.CLICK_JOIN_NOW, FireBaseEventProperty.Label.JOIN_NOW)
                controller.featureNavigator.navigateToFeature(context, NavigationDestination.Oxa)
            }

            NavHeaderView.ActionType.DEPOSIT -> {
                controller.trackEvent(FireBaseEventProperty.EventName.CLICK_BALANCE, FireBaseEventProperty.Label.BALANCE)
                controller.featureNavigator.navigateToFeature(context, NavigationDestination.Deposit)
            }

            // The developer gear opens the developer configuration and sends no tracking event.
            NavHeaderView.ActionType.DEVCONFIG ->
                controller.featureNavigator.navigateToFeature(context, NavigationDestination.DevConfig)

            // The hamburger action is left to the caller's callback, so this handler keeps no menu
            // state.
            NavHeaderView.ActionType.LITTLE_MAN -> {
                callback()
            }
        }
    }
}

package app.main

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
            // The logo click is only passed to the nav controller and is not tracked.
            NavHeaderView.ActionType.LOGO -> controller.navController.o()
            NavHeaderView.ActionType.LOGIN -> {
                controller.trackEvent(FireBaseEventProperty.EventName.CLICK_LOGIN, FireBaseEventProperty.Label.LOGIN)
                // Login is opened with the default login type of NavigationDestination.Login.
                controller.featureNavigator.navigateToFeature(context, NavigationDestination.Login())
            }

            NavHeaderView.ActionType.JOIN_NOW -> {
                controller.trackEvent(FireBaseEventProperty.EventName.CLICK_JOIN_NOW, FireBaseEventProperty.Label.JOIN_NOW)
                controller.featureNavigator.navigateToFeature(context, NavigationDestination.Oxa)
            }

            NavHeaderView.ActionType.DEPOSIT -> {
                controller.trackEvent(FireBaseEventProperty.EventName.CLICK_BALANCE, FireBaseEventProperty.Label.BALANCE)
                controller.featureNavigator.navigateToFeature(context, NavigationDestination.Deposit)
            }

            // The cashier action navigates to an unrouted destination and sends no tracking event.
            NavHeaderView.ActionType.CASHIER ->
                controller.featureNavigator.navigateToFeature(context, NavigationDestination.Unrouted)

            // The hamburger action is left to the caller's callback, so this handler keeps no menu
            // state.
            NavHeaderView.ActionType.HAMBURGER -> {
                callback()
            }

            // The product logo only tracks the click and does not navigate.
            NavHeaderView.ActionType.PRODUCT_LOGO ->
                controller.trackEvent(FireBaseEventProperty.EventName.CLICK_LOGO, FireBaseEventProperty.Label.LOGO)
        }
    }
}

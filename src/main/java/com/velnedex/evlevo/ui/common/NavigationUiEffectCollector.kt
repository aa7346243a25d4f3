/*
 * Applies navigation effects to the activity. Destinations and links go to the feature navigator,
 * and navigation items select a menu entry through the navigation delegate.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.ui.features.featurenavigator.item.CasinoNavigationItem
import com.velnedex.evlevo.ui.features.featurenavigator.item.SportsNavigationItem
import effects.NavigationUiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationUiEffectCollector(private val activity: BaseVerticalActivity) :
	FlowCollector<NavigationUiEffect> {

	override suspend fun emit(value: NavigationUiEffect) {
		when (value) {
			is NavigationUiEffect.Navigate -> {
				activity.featureNavigator.navigateToFeature(activity, value.destination)
			}
			is NavigationUiEffect.NavigateLink -> {
				activity.featureNavigator.navigateToLink(activity, value.link)
			}
			is NavigationUiEffect.NavigateItem -> {
				val navigationDelegate = activity.navigationDelegate
				// Only SportsNavigationItem and CasinoNavigationItem select a menu entry by their
				// menuItemId; any other item type falls through to else and leaves the current
				// selection unchanged.
				when (val item = value.navigationItem) {
					is SportsNavigationItem -> {
						navigationDelegate.selectMenuItem(item.menuItemId)
					}
					is CasinoNavigationItem -> {
						navigationDelegate.selectMenuItem(item.menuItemId)
					}
					else -> Unit
				}
			}
			is NavigationUiEffect.AlreadyLoggedIn, is NavigationUiEffect.Dismiss, is NavigationUiEffect.Reset -> {
				// Nothing to open.
			}
		}
	}
}

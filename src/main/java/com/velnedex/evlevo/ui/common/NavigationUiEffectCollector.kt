package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.ui.features.featurenavigator.item.CasinoNavigationItem
import com.velnedex.evlevo.ui.features.featurenavigator.item.SportsNavigationItem
import effects.NavigationUiEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards navigation effects to the feature navigator or the navigation delegate.
 */
internal class NavigationUiEffectCollector(private val activity: BaseVerticalActivity) :
	FlowCollector<NavigationUiEffect> {

	override suspend fun emit(value: NavigationUiEffect) {
		when (value) {
			is NavigationUiEffect.NavigateToSection -> {
				activity.featureNavigator.navigateTo(activity, value.section)
			}
			is NavigationUiEffect.NavigateToSubSection -> {
				activity.featureNavigator.navigateToSubSection(activity, value.subSection)
			}
			is NavigationUiEffect.NavigationItemSelected -> {
				val navigationDelegate = activity.navigationDelegate
				// Both item kinds only select their menu item; the branches are kept separate
				// because each type declares its own menuItemId.
				when (value.navigationItem) {
					is SportsNavigationItem -> {
						navigationDelegate.selectMenuItem(value.navigationItem.menuItemId)
					}
					is CasinoNavigationItem -> {
						navigationDelegate.selectMenuItem(value.navigationItem.menuItemId)
					}
				}
			}
			is NavigationUiEffect.Reset -> {
				// Nothing to do for a reset.
			}
		}
	}
}

/*
 * Lists the casino menu tabs, pairing each menu item id with the destination that switchCasinoTab
 * compares by equality to choose which id to select for a CasinoTabType.
 */
package com.velnedex.evlevo.ui.features.featurenavigator.item

import a6.ApiResultValue
import androidx.annotation.IdRes
import com.velnedex.evlevo.R
import navigation.NavigationItem
import navigation3.ExploreDestination
import navigation3.HomeDestination
import navigation3.PromotionsDestination

enum class CasinoNavigationItem(@IdRes val menuItemId: Int, val tabType: ApiResultValue) : NavigationItem {
    HOME(R.id.menu_home, HomeDestination),
    EXPLORE(R.id.menu_search, ExploreDestination),
    PROMOTIONS(R.id.menu_promotions, PromotionsDestination),
    ;

    companion object
}

/*
 * Lists the sports tabs, pairing each menu item id with its destination. switchTab picks the first
 * entry whose tabType equals the destination, so if a destination appeared twice, only the earlier
 * entry's id would ever be selected.
 */
package com.velnedex.evlevo.ui.features.featurenavigator.item

import a6.ApiResultValue
import androidx.annotation.IdRes
import com.velnedex.evlevo.R
import navigation.NavigationItem
import navigation3.AccountDestination
import navigation3.BetsDestination
import navigation3.ExploreDestination
import navigation3.HomeDestination
import navigation3.LiveDestination

enum class SportsNavigationItem(@IdRes val menuItemId: Int, val tabType: ApiResultValue) : NavigationItem {
    HOME(R.id.menu_home, HomeDestination),
    EXPLORE(R.id.menu_explore, ExploreDestination),
    LIVE(R.id.menu_live, LiveDestination),
    BETS(R.id.menu_my_bets, BetsDestination),
    ACCOUNT(R.id.menu_account, AccountDestination);

    companion object
}

package un

import android.content.Context
import a6.ApiResultValue
import androidx.navigation.NavController
import navigation3.NavigationResult

/**
 * A vertical activity's navigation as the modules see it: open a screen or event, switch to a tab.
 * It follows the nav controller's destinations to keep the selected tab and the title right.
 */
interface NavigationDelegate : NavController.OnDestinationChangedListener {
    val navController: NavController

    fun handleNavigationEvent(context: Context, event: ApiResultValue): NavigationResult

    /** Selects the tab with this menu item id; false for -1 (no tab). */
    fun onTabSelected(i: Int): Boolean

    fun selectMenuItem(i: Int)
}

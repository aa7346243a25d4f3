/*
 * Pairs a list of sport tabs with the index of the selected tab.
 */
package filter

import app.viewconfig.SportTab

data class ConfigTabs(val tabs: List<SportTab>, val selectedTabIndex: Int)

package navigation

import tabs.NavigationTabsProviderContract

/**
 * The navigation tabs a logout returns the vertical to.
 */
interface NavigationTabsProvider : NavigationTabsProviderContract

package tabs

/**
 * The bottom navigation tabs of the current vertical.
 */
interface NavigationTabsProviderContract

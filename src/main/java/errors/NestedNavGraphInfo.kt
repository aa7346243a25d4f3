package errors

/**
 * The bottom navigation item of a sports tab and the destination its graph starts at.
 */
data class NestedNavGraphInfo(val bottomNavId: Int, val startDestinationId: Int)

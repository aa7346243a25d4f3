package navgraph

import errors.NavGraphInfo
import errors.NestedNavGraphInfo

/**
 * The app's form of a graph the sports module hands out: the graph's id and its start destination.
 */
fun NestedNavGraphInfo.toInternal(): NavGraphInfo = NavGraphInfo(bottomNavId, startDestinationId)

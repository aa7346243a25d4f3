/*
 * Immutable search view state; by default the logged flag is false and appName is null.
 */
package search2

data class SearchViewState(
    val searchLoggedState: Boolean = false,
    val appName: String? = null,
)

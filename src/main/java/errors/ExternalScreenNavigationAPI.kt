package errors

import android.content.Context
import java.net.URL

/**
 * The host app's navigation the sports module calls: tab switches, urls and destinations.
 */
interface ExternalScreenNavigationAPI {

    /**
     * Switch to the specified top-level [Tab].
     */
    fun switchTab(tab: Tab): Boolean

    /**
     * Open a URL.
     */
    suspend fun openUrl(context: Context, url: URL)

    /**
     * Navigate to a destination; the result tells whether the host navigated.
     */
    suspend fun navigate(context: Context, target: NavigationTarget): BaseError
}

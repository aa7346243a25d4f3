/*
 * Models a micro app's navigation state: Uninitialised before a target exists, or Initialised with
 * the full URL, optional type, action, bridge and path, and a multi-window flag.
 */
package micro.app.navigation

import app.webview2.BaseWebBridge
import com.velnedex.evlevo.webview.model.MicroAppType

sealed class MicroAppNavigation {
    object Uninitialised : MicroAppNavigation()
    data class Initialised(
        val fullUrl: String,
        val microAppType: MicroAppType?,
        val microAppAction: String?,
        val microAppEventHandler: BaseWebBridge?,
        val microAppPath: String?,
        val shouldShowMultipleWindows: Boolean
    ) : MicroAppNavigation()
}

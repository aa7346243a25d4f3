/*
 * Turns each navigation state from the view model's balance flow into the activity's Compose
 * content. An Initialised state registers the download broadcast receiver and rebuilds the screen
 * from the state's URL and micro app fields, the session info, the close-button flag and the
 * activity's injected providers. The activity's lateinit fields must be set before emit runs.
 */
package com.velnedex.evlevo.core.ui.webview

import androidx.activity.compose.setContent
import com.velnedex.compose.theme.ballyTheme
import kotlinx.coroutines.flow.FlowCollector
import session.SessionInfo
import micro.app.navigation.MicroAppNavigation

class WebViewStateCollector(
    private val activity: WebViewActivity,
    private val sessionInfo: SessionInfo,
    private val showCloseButton: Boolean
) : FlowCollector<MicroAppNavigation> {
    /**
     * Every state other than Initialised is ignored and leaves the current content as it is.
     */
    override suspend fun emit(value: MicroAppNavigation) {
        if (value is MicroAppNavigation.Initialised) {
            // This runs once for each Initialised value, before the content is replaced, and
            // onDestroy later unregisters the receiver the manager holds.
            activity.fileDownloadManagerImpl.registerFileDownloadBroadcastReceiver(activity)

            // Replaces the whole activity content with the web page screen built from this
            // state's URL and micro app details.
            activity.setContent {
                ballyTheme {
                    // The activity fills three roles here: webViewEventHandler, callback and,
                    // through its manager, fileDownloadListener.
                    WebPageScreen(
                        viewModel = activity.viewModel,
                        microAppConfig = sessionInfo,
                        urlToRender = value.fullUrl,
                        supportMultipleWindows = value.shouldShowMultipleWindows,
                        microAppType = value.microAppType,
                        pageAction = value.microAppAction,
                        suffix = value.microAppPath,
                        baseWebBridge = value.microAppEventHandler,
                        webViewClientProvider = activity.webViewClientProvider,
                        webViewEventHandler = activity,
                        headersProvider = activity.headersProvider,
                        cookieManager = activity.cookieManager,
                        callback = activity,
                        fileDownloadListener = activity.fileDownloadManagerImpl,
                        showCloseButton = showCloseButton
                    )
                }
            }
        }
    }
}

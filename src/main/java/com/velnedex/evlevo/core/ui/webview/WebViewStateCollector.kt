package com.velnedex.evlevo.core.ui.webview

import androidx.activity.compose.setContent
import com.velnedex.evlevo.features.filedownloader.FileDownloadManagerImpl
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
     * Every state other than Ready is ignored and leaves the current content as it is.
     */
    override suspend fun emit(value: MicroAppNavigation) {
        if (value is MicroAppNavigation.Ready) {
            (activity.fileDownloadManagerImpl as FileDownloadManagerImpl).register(activity)

            // Replaces the whole activity content with the web page screen built from this Ready
            // state's URL and micro app details.
            activity.setContent {
                ballyTheme {
                    WebPageScreen(
                        viewModel = activity.viewModel,
                        sessionInfo = sessionInfo,
                        initialUrl = value.fullUrl,
                        isPaymentsLobby = value.isPaymentsLobby,
                        microAppType = value.microAppType,
                        microAppAction = value.microAppAction,
                        microAppPath = value.microAppPath,
                        microAppEventHandler = value.microAppEventHandler,
                        webViewClientProvider = activity.webViewClientProvider,
                        util = activity,
                        headersProvider = activity.headersProvider,
                        cookieManager = activity.cookieManager,
                        webViewListener = activity,
                        fileDownloadManager = activity.fileDownloadManagerImpl,
                        showCloseButton = showCloseButton
                    )
                }
            }
        }
    }
}

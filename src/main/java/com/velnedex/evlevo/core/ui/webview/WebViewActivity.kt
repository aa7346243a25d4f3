package com.velnedex.evlevo.core.ui.webview

import android.Manifest
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bridge.BridgeActivity
import app.bridge.SessionProvider
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.webview.viewmodel.WebViewViewModel
import com.velnedex.evlevo.features.filedownloader.FileDownloadManagerImpl
import com.velnedex.evlevo.webview.api.WebViewBridge
import com.velnedex.evlevo.webview.model.WebViewEvent
import download.DownloadHost
import download.SnackBarHost
import app.game.provider.HeadersProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import com.velnedex.evlevo.shared.constants.WebViewRoute
import events.AppEventTypes
import events.Event
import util.showToast
import webview.WebViewFactory

/**
 * WebViewActivity is the Android Activity that displays web content using a WebView.
 */
class WebViewActivity : BridgeActivity(), WebViewBridge, SnackBarHost {
    /**
     * The attached WebView.
     */
    var webView: WebView? = null

    /**
     * The pending WebView permission request, answered once the camera permission result arrives.
     */
    var permissionRequest: PermissionRequest? = null

    @Inject
    lateinit var webViewClientProvider: WebViewFactory

    @Inject
    lateinit var headersProvider: HeadersProvider

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var webViewDataMapper: SessionProvider

    var closeRequested: Boolean = false

    val viewModel: WebViewViewModel by viewModels()

    /**
     * The result callback answers the stored WebView request: granting passes back only the camera
     * resource, and a request without it is denied. A result with no stored request is ignored.
     */
    val permissionLauncher = registerForActivityResult<String, Boolean>(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        permissionRequest?.let { request ->
            if (isGranted && PermissionRequest.RESOURCE_VIDEO_CAPTURE in request.resources) {
                request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                request.deny()
            }
        }
        // Cleared after every result so a later result cannot answer a request twice.
        permissionRequest = null
    }

    @Inject
    lateinit var fileDownloadManagerImpl: DownloadHost

    /**
     * Handle Permission Request from WebView by asking for the camera permission.
     *
     * @param request the PermissionRequest from WebView.
     */
    override fun handlePermissionRequest(request: PermissionRequest?) {
        // Only one request is held; a second call before the result arrives replaces the first,
        // which is then never answered.
        this.permissionRequest = request
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * The page's session ended: the app logs the member out and this screen closes.
     */
    override fun reload() {
        // Set before finishing so canGoBack reports true once a reload has been requested.
        closeRequested = true
        navigate(WebViewRoute.LOGOUT.path) {}
    }


    override fun navigate(
        route: String,
        callbacks: () -> Unit
    ) {
        // Dispatch waits until the activity is started; finish runs only after the navigation
        // event is sent.
        lifecycleScope.launchWhenStarted {
            eventHandler.emit(
                Event.Navigate(route),
                AppEventTypes.NavigationEvent
            )
            finish()
        }
    }

    override fun goBack() {
        viewModel.fetchBalance()
    }

    override fun canGoBack(): Boolean {
        return closeRequested
    }

    override fun clearHistory() {
        viewModel.trackRegistrationSuccess()
    }

    /**
     * Reports the current URL as closed and finishes the activity.
     */
    override fun stopLoading() {
        // The event is sent once the activity is started, but finish is called right away, so it
        // does not wait for the dispatch.
        lifecycleScope.launchWhenStarted {
            eventHandler.emit(
                Event.CloseWebView(webView?.url ?: ""),
                AppEventTypes.NavigationEvent
            )
        }
        finish()
    }

    /**
     * Executes JavaScript.
     *
     * @param message script to execute
     * @param sidMetadata sidMetadata JSON string to inject into the javascript
     * @param onScriptFinished callback to execute when the script finishes
     */
    override fun executeScript(
        message: String,
        sidMetadata: String?,
        onScriptFinished: (() -> Unit)?
    ) {
        // The session metadata travels inside the script the caller built.
        webView?.evaluateJavascript(message) { onScriptFinished?.invoke() }
    }

    /**
     * Attach web view.
     */
    override fun attachWebView(savedWebView: WebView) {
        this.webView = savedWebView
    }

    /**
     * Opens an e-mail to the given address.
     */
    override fun sendEmail(email: String) {
        intentUtils.sendEmail(email)
    }

    override fun setCookiesLoadedForRegistration(memberId: String?) {
        viewModel.webViewInteractor.setCookiesLoadedForRegistration(memberId)
    }

    override fun showDownloadError() {
        showToast(R.string.text_download_view_error_message, this)
    }

    override fun showSnackBar(message: String, buttonTitle: String?, action: (() -> Unit)?) {
        viewModel.showSnackBar(message, buttonTitle, action)
    }

    /**
     * Downloads the file at the given URL.
     */
    override fun sendMessage(url: String) {
        (fileDownloadManagerImpl as FileDownloadManagerImpl).downloadFileViaUrl(url)
    }

    /**
     * Activity onCreate method implementation.
     *
     * @param savedInstanceState saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A concurrent log-in or an expired session reported over XMPP closes this screen.
        observeXmppEvents({ finish() }, { finish() }, null)

        // A missing extra becomes an empty event string and a missing flag hides the close button.
        val webViewEvent: String =
            intent.extras?.getString("WEBVIEW_EVENT") ?: ""
        val showCloseButton: Boolean =
            intent.extras?.getBoolean("SHOW_CLOSE_BUTTON") ?: false
        Logger.debug("WebViewDBG webViewEvent $webViewEvent ")

        lifecycleScope.launch {
            // Each time the activity reaches STARTED the session is mapped again and collection
            // restarts; it is cancelled when the activity stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val sessionInfo = webViewDataMapper.get()
                viewModel.webViewInteractor.collectEvent(
                    baseUrl = sessionInfo.baseUrl,
                    webViewEvent = WebViewEvent(path = webViewEvent),
                    webViewEventHandler = this@WebViewActivity
                )
                // Collects UI state until the block is cancelled on stop.
                viewModel.balanceState.collect(
                    WebViewStateCollector(this@WebViewActivity, sessionInfo, showCloseButton)
                )
            }
        }
    }

    /**
     * On Destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the superclass teardown; a WebView that was never
        // attached is skipped.
        webView?.destroy()
        val manager = fileDownloadManagerImpl as FileDownloadManagerImpl
        // Unregistered only when a receiver was set, which happens through register in the state
        // collector.
        manager.downloadReceiver?.let {
            manager.context.unregisterReceiver(it)
        }
    }

    override fun keepAlive() {
        viewModel.webViewInteractor.keepAlive()
    }
}

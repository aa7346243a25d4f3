package com.evlevo.sports.ui.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evlevo.sports.Sports
import com.evlevo.sports.base.SimpleActivity
import com.evlevo.sports.databinding.ActivityWbMfeBinding
import com.evlevo.sports.views.watchandbet.WBToolbarView
import errors.MoreInfoDestination
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * [SimpleActivity] class for webview
 * Works as a container for the MFE web page,
 * displaying loading progress, the entry page, URL loading and listening for the completion callback.
 *
 */
class MFEWebViewActivity : SimpleActivity<ActivityWbMfeBinding>() {

    companion object {
        /** This constants shares the MFE entry routing callback state. */
        const val ARG_WB_MFE_JOURNEY_COMPLETED =
            "com.degree53.streaming.ARG_WB_MFE_JOURNEY_COMPLETED"

        /** This constants shares the MFE AZ help URL. */
        const val AZ_HELP_URL = "https://help.az.velderio.example/"

        /** Request header that carries the MFE output callbacks. */
        private const val WB_MFE_REQ_REFERER = "Referer"
    }

    override fun createViewBinding(inflater: LayoutInflater) =
        ActivityWbMfeBinding.inflate(layoutInflater)

    /**
     * This hides the entry page view and shows the toolbar and webview.
     */
    private fun adjustContentVisibility() = binding.apply {
        // Both changes to the progress view happen in the same frame, so the progress view ends up
        // hidden and is never drawn as visible here.
        loadingProgress.isVisible = true
        mfeEntryPage.root.isVisible = false
        wbToolbar.isVisible = true
        webView.isVisible = true
        loadingProgress.isVisible = false
    }

    /**
     * This will listen the web resource request from webview client and match the
     * callback states send by the MFE web party.
     * It based on referer header responses.
     * When close event is triggered by MFE this method finishes the current activity.
     * Whereas connect account complete callback is received, this method will trigger
     * the journey completed action.
     */
    private fun handleMFEOutput(request: WebResourceRequest?) {
        // shouldInterceptRequest runs off the main thread, so the header check is launched on the
        // lifecycle scope before finish() or setResult() is called.
        lifecycleScope.launch {
            // Only a header whose key is exactly "Referer" is read, and the match is
            // case-sensitive. A null request or missing headers does nothing.
            request?.requestHeaders?.filter { it.key == WB_MFE_REQ_REFERER }?.values?.asFlow()
                ?.collect {
                    // The close check comes first, so a referer that has both "close=true" and
                    // "accounts-connected" finishes the activity without setting a result.
                    if (it.contains("close=true")) finish()
                    else if (it.contains("accounts-connected")) journeyCompletedAction()
                }
        }
    }

    /**
     * This will add the accounts linked state to the intent extra, sets it as the result
     * and finishes the current activity.
     */
    private fun journeyCompletedAction() {
        // The flag goes on the launching intent, which is then returned as the result data, so the
        // caller reads it under ARG_WB_MFE_JOURNEY_COMPLETED.
        intent?.putExtra(
            ARG_WB_MFE_JOURNEY_COMPLETED,
            "accounts-connected"
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * This method setup ui components of connect accounts onboarding layout and setup
     * listeners to this ui items.
     */
    private fun setupEntryPageView() = binding.mfeEntryPage.apply {
        mfeHelpCta.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AZ_HELP_URL)))
        }
        mfeCloseCta.setOnClickListener {
            finish()
        }
        mfeMoreInfo.setOnClickListener {
            lifecycleScope.launch {
                Sports.externalScreenNavigationAPI.navigate(
                    this@MFEWebViewActivity,
                    MoreInfoDestination
                )
            }
        }
        // The web page is already loading behind the entry page because setupWebview runs in
        // setupViews. This button only swaps which views are visible.
        mfeConnectAccountsCta.setOnClickListener {
            adjustContentVisibility()
        }
    }

    /**
     * This method setup ui components of MFE web view and setup load URL from  the intent extra state
     * and setup web view client to the webview to receive MFE output callbacks,
     * which listens web resource requests.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebview() {
        binding.wbToolbar.setContent { WBToolbarView { finish() } }
        val url = intent.getStringExtra(WebViewActivity.ARG_WEB_VIEW_URL)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportZoom(false)
            // A missing URL extra loads an empty string instead of failing.
            loadUrl(url ?: "")
            // The client is set after loadUrl. Requests made before this assignment do not reach
            // handleMFEOutput.
            webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    handleMFEOutput(request)
                    // Requests are only observed, never replaced, so the default loading behaviour
                    // is kept.
                    return super.shouldInterceptRequest(view, request)
                }
            }
        }
    }

    override fun setupViews() {
        setupEntryPageView()
        setupWebview()
    }
}

package com.evlevo.sports.ui.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.evlevo.sports.base.SimpleActivity
import com.evlevo.sports.databinding.ActivityWebViewBinding

/**
 * [SimpleActivity] class for webview
 * This is base component for web view url  page and working as a container
 * for displaying loading progress and URL loading
 */

class WebViewActivity : SimpleActivity<ActivityWebViewBinding>() {
    companion object {
        /** holds the key web view load URL string  value */
        const val ARG_WEB_VIEW_URL = "com.degree53.webContent.ARG_WEB_VIEW_URL"
    }

    override fun createViewBinding(inflater: LayoutInflater) =
        ActivityWebViewBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        // Configure the web view and load the URL passed in the intent extras.
        val url = intent?.extras?.getString(ARG_WEB_VIEW_URL) ?: ""
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Pop-ups and new windows are turned off, so window.open calls are not handed to a
            // second window.
            settings.javaScriptCanOpenWindowsAutomatically = false
            settings.setSupportMultipleWindows(false)
            settings.setSupportZoom(false)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            loadUrl(url)
            // The client is assigned after loadUrl, so the first page's start and finish callbacks
            // may not reach these handlers.
            webViewClient = (object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.loadingProgress.isVisible = false
                    binding.webView.isVisible = true
                }

                // Each new page load hides the web view and shows progress until onPageFinished
                // reverses it. This includes redirects and in-page navigations that start a page.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.webView.isVisible = false
                    binding.loadingProgress.isVisible = true
                }
            })
        }
    }
}

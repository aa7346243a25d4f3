package com.velnedex.evlevo.core.ui.webview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.LoginRun
import com.velnedex.evlevo.ui.features.sport.view.startSportsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import timber.log.Timber

/**
 * A web account page opened from the side menu: the page's download of a statement (with the
 * member's headers, and the download manager's completion shown), then its JavaScript bridge
 * asking for another account page; the sign-up page opened from the sports host, with its visit tracked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebAccountPagesTest : LoginRun() {
    @Test
    fun transactionHistoryDownloadsAStatementAndItsBridgeOpensAnotherPage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.click(loggedInHost(), "Transaction history")
        val page = opened(WebViewActivity::class.java)
        screen.await(page) { page.webView != null }
        val web = shadowOf(page.webView)
        assertEquals(backend.url("api/native/paymentHistoryWrapper_V2.html"), web.lastLoadedUrl)

        val file = backend.url("myaccount/gaminghistory.gaminghistory.downloadcsv?from=2024-01-01")
        web.downloadListener.onDownloadStart(file, "", "attachment", "text/csv", 120)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(file, request.uri.toString())
        assertTrue(request.requestHeaders.toString(), request.requestHeaders.any { it.first == "memberId" && it.second == "1001" })
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        val completed = app.getString(R.string.text_download_completed)
        val texts = screen.await(page) { completed in it }
        run.print(page)
        assertTrue(texts.toString(), completed in texts)

        post(page.webView!!, "SHOW_RESPONSIBLE_GAMING")
        screen.await(page) { page.isFinishing }
        val next = opened(WebViewActivity::class.java)
        screen.await(next) { next.webView != null }
        assertEquals(backend.url("responsible-gaming"), shadowOf(next.webView).lastLoadedUrl)
    }

    @Test
    fun aStatementDownloadsWithoutTheLegacyStoragePermission() {
        // From Android 13 on that permission is never granted; the file goes to the app's own folder.
        screen.click(loggedInHost(), "Transaction history")
        val page = opened(WebViewActivity::class.java)
        screen.await(page) { page.webView != null }
        val file = backend.url("myaccount/gaminghistory.gaminghistory.downloadcsv?from=2024-01-01")
        shadowOf(page.webView).downloadListener.onDownloadStart(file, "", "attachment", "text/csv", 120)
        val downloading = app.getString(R.string.text_downloading)
        val texts = screen.await(page) { downloading in it }
        run.print(page)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(texts.toString(), file, downloads.getRequest(0)?.let { shadowOf(it).uri.toString() })
    }

    @Test
    fun joinOnTheSportsHostOpensTheSignUpPageAndTracksItsVisit() {
        turnOn("APPSFLYER_TRACKING")
        // The visit goes to the attribution SDK, whose server has no stand-in: the tracker's log tells of it.
        val logged = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        // No casino screen has run in this process.
        val sports = run.startSportsHost()
        screen.await(sports) { "JOIN" in it }
        screen.click(sports, "JOIN")
        val page = opened(WebViewActivity::class.java)
        screen.await(page) { page.webView != null }
        run.print(page)
        assertEquals(backend.url("oxa"), shadowOf(page.webView).lastLoadedUrl)
        assertTrue(logged.toString(), logged.any { it.startsWith("TrackingLogs - Tracking Appsflyer: reg_visit") })
    }
}

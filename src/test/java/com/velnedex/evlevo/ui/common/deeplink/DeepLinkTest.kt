package com.velnedex.evlevo.ui.common.deeplink

import android.content.Intent
import android.net.Uri
import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.ui.common.Shell
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import com.velnedex.evlevo.ui.features.launcher.LauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppRun

/** J12: a link on the app's host opens the app at the screen it names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val shell = Shell(run)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // a page the app still loads may hold its connection open
        runCatching { backend.stop() }
    }

    private fun link(path: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://${app.getString(R.string.deeplink_host)}/$path")).setPackage(app.packageName)

    @Test
    fun casinoLinkOpensThePageInTheCasino() {
        shell.chooseState()
        val url = link("casino/promotions/welcome-bonus").dataString
        val deepLink = run.start(link("casino/promotions/welcome-bonus"))
        val launcher = shell.follow(deepLink)
        assertEquals(LauncherActivity::class.java, launcher.javaClass)
        // the casino claimed the link: the launcher opens the casino, which opens the link's page
        val host = shell.follow(launcher)
        assertEquals(CasinoActivity::class.java, host.javaClass)
        val page = shell.next(host)
        assertEquals(WebViewActivity::class.java.name, page?.component?.className)
        assertEquals(url, page?.getStringExtra("WEBVIEW_EVENT"))
    }

    @Test
    fun unknownLinkOnlyOpensTheApp() {
        shell.chooseState()
        val deepLink = run.start(link("no/such/page"))
        assertEquals(LauncherActivity::class.java, shell.follow(deepLink).javaClass)
        // no handler claimed it: no vertical was chosen for it
        assertNull(shell.storage.get<String?>("vertical"))
    }
}

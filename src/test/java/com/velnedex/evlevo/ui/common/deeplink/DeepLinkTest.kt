package com.velnedex.evlevo.ui.common.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.evlevo.sports.ui.event.EventFragment
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.gameinfo.presentation.GameInfoFragment
import com.velnedex.evlevo.casino.promotioninfo.presentation.PromotionInfoFragment
import com.velnedex.evlevo.ui.common.Shell
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import com.velnedex.evlevo.ui.features.launcher.LauncherActivity
import com.velnedex.evlevo.ui.features.sport.view.SportsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.AppRun

/** A link on the app's host opens the app at the screen it names. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    private fun shown(host: Activity) = (host as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments.orEmpty()

    /** The vertical host that [path]'s link opens, once its navigation holds a [screen]. */
    private fun hostShowing(path: String, screen: Class<out Fragment>): Activity {
        val host = shell.follow(shell.follow(run.start(link(path))))
        fun shown() = shown(host)
        repeat(40) { if (shown().none(screen::isInstance)) run.settle(250) }
        assertTrue("${shown()}", shown().any(screen::isInstance))
        // the vertical's own screen, not a web page of the link
        assertNull(shadowOf(host).nextStartedActivity)
        return host
    }

    @Test
    fun casinoLinkOpensTheGamesInfo() {
        shell.chooseState()
        val host = hostShowing("casino/games/golden-reels/info", GameInfoFragment::class.java)
        assertEquals(CasinoActivity::class.java, host.javaClass)
        val texts = shell.await(host) { "Min bet: 0.20" in it }
        run.print(host)
        assertTrue(texts.toString(), texts.containsAll(listOf("Min bet: 0.20", "Max bet: 100.00", "DEMO")))
    }

    @Test
    fun casinoLinkOpensThePromotion() {
        shell.chooseState()
        val host = hostShowing("casino/promotions/parlay-boost", PromotionInfoFragment::class.java)
        assertEquals(CasinoActivity::class.java, host.javaClass)
        // the promotion screen loads the promotion's own page
        val page = shown(host).filterIsInstance<PromotionInfoFragment>().single()
        fun web(v: View?): WebView? = v as? WebView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::web)
        fun loaded() = web(page.view)?.let { shadowOf(it).lastLoadedUrl }.orEmpty()
        shell.await(host) { loaded().isNotEmpty() }
        run.print(host)
        assertTrue(loaded(), loaded().startsWith(backend.url("api/content/promotions/parlay-boost/index.html")))
    }

    @Test
    fun sportsLinkOpensTheEventPage() {
        // a first-time user: the cookie consent popup shows as the link comes
        shell.chooseState()
        val host = hostShowing("sports/fixture/9002", EventFragment::class.java)
        assertEquals(SportsActivity::class.java, host.javaClass)
        val texts = shell.await(host) { "Match Result" in it }
        run.print(host)
        assertTrue(texts.toString(), texts.containsAll(listOf("Northgate City", "Match Result")))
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

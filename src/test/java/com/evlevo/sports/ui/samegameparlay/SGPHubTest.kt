package com.evlevo.sports.ui.samegameparlay

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.di.AppComponent
import app.di.BaseGeneratedApplication
import backend.Backend
import com.evlevo.sports.BettingRun
import com.evlevo.sports.interfaces.samegameparlay.SGPMarketEventInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppRun
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread

/** The same-game parlay hub from the home quick link, and a parlay built in its builder widget put in the bet slip. */
@RunWith(RobolectricTestRunner::class)
class SGPHubTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val bets = BettingRun(run, backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun aParlayBuiltInTheHubsBuilderGoesIntoTheBetSlip() {
        bets.signedIn()
        bets.inNewJersey()
        val sports = bets.startSports()
        bets.await(sports) { it.contains("SGP Hub") }
        bets.click(sports, "SGP Hub")
        val hub = bets.await(sports) { it.contains("Build") }
        assertTrue(hub.toString(), hub.contains("Build") && hub.any { it.contains("Northgate City") })
        bets.click(sports, "Build")

        // The builder sheet opens the widget with the client key it decrypted, for the fixture's Sportradar id.
        var widget: WebView? = null
        for (i in 0 until 40) { widget = bets.viewOf(sports, WebView::class.java); if (widget != null) break; run.settle(250) }
        val url = shadowOf(widget!!).lastLoadedUrl
        assertTrue(url, url.startsWith("${backend.baseUrl}sgp-widget/markets?key=widget-client-2026&") && Uri.parse(url).getQueryParameter("ConsumerFixtureId") == "sr:match:9002")

        // The widget tells the app the parlay market the member built; the app fetches it and adds it to the slip.
        val bridge = shadowOf(widget).getJavascriptInterface("Android") as SGPMarketEventInterface
        bridge.receiveMessage("""{"velderioMarketContext":{"marketId":"m-9002-sgp-1","snapId":1,"classifier":"FUTURE"}}""")
        val dao = ((RuntimeEnvironment.getApplication() as BaseGeneratedApplication).generatedComponent() as AppComponent).oddSelectionDao
        fun slip() = run { var all = emptyList<app.config2.OddSelectionEntity>(); thread { all = dao.getAll() }.join(); all }
        for (i in 0 until 40) { if (slip().isNotEmpty()) break; run.settle(250) }
        val selection = slip().singleOrNull()
        assertNotNull(backend.requests.toString(), selection)
        assertEquals("s-9002-sgp-1", selection!!.selectionId)
        assertEquals(2, selection.legs.size)
        // The slip lists the parlay's legs, each beside its status icon.
        val legs = bets.await(sports) { it.contains("Total goals") }
        assertTrue(legs.toString(), legs.contains("Moneyline") && legs.contains("Total goals"))
        // $10 staked on the quick bet sheet returns $36.00 at the parlay's 3.60.
        bets.view<View>(sports, com.evlevo.sports.R.id.quick_jalvedor_wager_field)!!.requestFocus()
        bets.view<View>(sports, com.evlevo.sports.R.id.number_pad_first_increment_button)!!.performClick()
        bets.await(sports, 5) { it.contains("\$ 36.00") }
        assertEquals("\$ 36.00", bets.view<TextView>(sports, com.evlevo.sports.R.id.quick_jalvedor_win_field)!!.text.toString())
    }

    @Test
    fun aClientKeyWithAPlusSignReachesTheWidgetWhole() {
        // The widget's client key (base64, with '+', '/' and '='), encrypted in the site config as the app decrypts it.
        val key = "d2lkZ2V0+Y2xpZW50/2026=="
        val site = "api/velderio/velderio-config-api/v2/site.json"
        val iv = Regex("\"initialVector\": \"([^\"]+)\"").find(backend.text(site)!!)!!.groupValues[1]
        val secret = RuntimeEnvironment.getApplication().getString(com.evlevo.sports.R.string.sgp_key).toByteArray()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secret, "AES"), GCMParameterSpec(128, Base64.getDecoder().decode(iv)))
        val encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(key.toByteArray()))
        backend.put(site, backend.text(site)!!.replace(Regex("\"clientKey\": \"[^\"]+\""), "\"clientKey\": \"$encrypted\""))
        bets.signedIn()
        bets.inNewJersey()
        val sports = bets.startSports()
        bets.await(sports) { it.contains("SGP Hub") }
        bets.click(sports, "SGP Hub")
        bets.await(sports) { it.contains("Build") }
        bets.click(sports, "Build")
        var widget: WebView? = null
        for (i in 0 until 40) { widget = bets.viewOf(sports, WebView::class.java); if (widget != null) break; run.settle(250) }
        val url = shadowOf(widget!!).lastLoadedUrl
        assertEquals(url, key, Uri.parse(url).getQueryParameter("key"))
    }
}

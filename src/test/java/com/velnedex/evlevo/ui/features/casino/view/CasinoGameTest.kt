package com.velnedex.evlevo.ui.features.casino.view

import android.net.ConnectivityManager
import backend.Backend
import org.robolectric.RuntimeEnvironment
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.velnedex.evlevo.features.geolocation.GeoRun
import fusedlocation.ShadowFusedLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A game found by search, its info and its demo; a real-money play asks for the log-in and the location check; the game's deposit message opens the deposit page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowFusedLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class CasinoGameTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun gameInfoShowsTheBetRangeAndDemoOpensTheGamePage() {
        casino.openGameInfo("Golden Reels")
        val texts = casino.texts()
        assertTrue(texts.toString(), texts.contains("Min bet: 0.20") && texts.contains("Max bet: 100.00"))
        assertTrue(backend.requests.contains("GET api/gm/games/info/golden-reels"))
        casino.click("DEMO")
        casino.await { casino.gameUrl() != null }
        val url = casino.gameUrl()
        assertTrue("$url", url!!.contains("api/native/nativeWebViewWrapper_V2.html") &&
            url.contains("casino%2Fplay%2Fgolden-reels%3Fmode%3Ddemo"))
    }

    /** A logged-out player at [latitude], [longitude] taps PLAY on a game's info and logs in on the log-in screen it opens. */
    private fun playAndLogIn(latitude: Double, longitude: Double) {
        GeoRun(casino.run, backend).run { grantLocation(); fixAt(latitude, longitude) }
        casino.openGameInfo("Golden Reels")
        casino.click("PLAY")
        val login = casino.started()
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        casino.logIn(opened = login)
    }

    @Test
    fun aLoggedOutPlayOpensTheLogInThenTheGameOnceTheLocationIsVerifiedAndItsDepositMessageTheDepositPage() {
        playAndLogIn(40.22, -74.76)
        casino.await { casino.gameUrl() != null }
        assertTrue("${casino.gameUrl()}", casino.gameUrl().orEmpty().contains("casino%2Fplay%2Fgolden-reels%3Fmode%3Dreal"))
        assertTrue(backend.requests.toString(), backend.requests.contains("POST api/geolocation/geolocate"))
        // The game's deposit message (its reload button) opens the shell's deposit page, the payments lobby.
        val bridge = shadowOf(casino.webView()!!).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, """{"event":"showDeposit"}""")
        val deposit = casino.run.start(casino.started()) as WebViewActivity
        casino.await { deposit.webView != null }
        assertEquals(backend.url("api/native/paymentsWrapper_V2.html"), shadowOf(deposit.webView).lastLoadedUrl)
    }

    @Test
    fun aPlayOutsideTheStateGetsTheLocationPopupAndNoGame() {
        playAndLogIn(36.17, -115.14)
        val texts = casino.awaitText("You must be located in New Jersey to play.")
        assertTrue(texts.toString(), texts.contains("You must be located in New Jersey to play."))
        assertNull(casino.gameUrl())
    }

    @Test
    fun aPlayWhoseTokenRequestFindsNoNetworkIsToldSoAndGetsNoGame() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setDefaultNetworkActive(false)
        playAndLogIn(40.22, -74.76)
        val texts = casino.awaitText("check your network connection")
        assertTrue(texts.toString(), texts.any { it.contains("check your network connection") })
        assertNull(casino.gameUrl())
    }
}

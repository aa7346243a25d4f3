package com.velnedex.evlevo.features.onboarding.view.verticalselection

import backend.Backend
import com.velnedex.evlevo.features.geolocation.GeoRun
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import com.velnedex.evlevo.ui.features.launcher.LauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.AppRun
import fusedlocation.ShadowFusedLocation

/** Choosing the vertical once the state is confirmed; the app restarts into it with the state's configs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class VerticalSelectionTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val geo = GeoRun(run, backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun choosingCasinoRestartsIntoTheCasinoWithTheStatesConfigs() {
        geo.fencedMarket()
        geo.grantLocation()
        geo.fixAt(40.22, -74.76)
        val share = geo.startApp()
        geo.click(share, "SHARE LOCATION")
        val selector = geo.awaitNext(share)
        geo.await(selector) { "CONTINUE IN NEW JERSEY" in it }
        geo.click(selector, "CONTINUE IN NEW JERSEY")
        val verticals = geo.awaitNext(selector)
        val texts = geo.await(verticals) { "CASINO" in it }
        assertTrue(texts.toString(), "What would you like to play?" in texts && "SPORTS" in texts)

        geo.click(verticals, "CASINO")
        val launcher = geo.awaitNext(verticals)
        assertEquals(LauncherActivity::class.java, launcher.javaClass)
        val host = geo.awaitNext(launcher, 20)
        assertEquals(CasinoActivity::class.java, host.javaClass)
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET states/nj/configs/") })
    }

    /** Where no fence runs, the state chosen decides the vertical: New Jersey offers only the casino. */
    @Test
    fun withoutAFenceChoosingACasinoStateRestartsIntoTheCasino() {
        val selector = geo.startApp()
        geo.await(selector) { "NEW JERSEY" in it }
        geo.click(selector, "NEW JERSEY")
        val launcher = geo.awaitNext(selector)
        assertEquals(CasinoActivity::class.java, geo.awaitNext(launcher, 20).javaClass)
    }
}

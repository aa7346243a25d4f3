package com.velnedex.evlevo.features.geolocation.presentation.view

import backend.Backend
import com.velnedex.evlevo.features.geolocation.GeoRun
import com.velnedex.evlevo.features.onboarding.view.verticalselection.VerticalSelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.AppRun
import fusedlocation.ShadowFusedLocation

/** Confirming the state the location places the device in, or choosing another. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class StateSelectorTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val geo = GeoRun(run, backend)

    @Before
    fun fenced() {
        geo.fencedMarket()
        geo.grantLocation()
    }

    @After
    fun stop() = backend.stop()

    /** The state selector, reached from the launcher through the location check. */
    private fun selector(): android.app.Activity {
        val share = geo.startApp()
        geo.click(share, "SHARE LOCATION")
        return geo.awaitNext(share)
    }

    @Test
    fun confirmingTheDetectedStateOpensVerticalSelectionForIt() {
        geo.fixAt(40.22, -74.76)
        val selector = selector()
        geo.await(selector) { "CONTINUE IN NEW JERSEY" in it }
        geo.click(selector, "CONTINUE IN NEW JERSEY")
        val verticals = geo.awaitNext(selector)
        assertEquals(VerticalSelectionActivity::class.java, verticals.javaClass)
        assertEquals("NJ", verticals.intent.getStringExtra("vertical_selection_key"))
    }

    @Test
    fun aFixInNoSupportedStateListsTheStatesToChooseFrom() {
        // Inside the served market, but in none of the states' fences.
        geo.fixAt(31.00, -100.00)
        val selector = selector()
        val texts = geo.await(selector) { "ARIZONA" in it }
        assertTrue(texts.toString(), "Please select a supported state" in texts && "CONTINUE IN NEW JERSEY" !in texts)
        geo.click(selector, "ARIZONA")
        val verticals = geo.awaitNext(selector)
        assertEquals("AZ", verticals.intent.getStringExtra("vertical_selection_key"))
    }

    @Test
    fun choosingAnotherStateListsTheOthers() {
        geo.fixAt(40.22, -74.76)
        val selector = selector()
        geo.await(selector) { "NO, CHOOSE ANOTHER" in it }
        geo.click(selector, "NO, CHOOSE ANOTHER")
        val texts = geo.await(selector) { "ONTARIO" in it }
        assertTrue(texts.toString(), "You are currently in" in texts && "NEW JERSEY" in texts && "Change state" in texts)
        geo.click(selector, "ONTARIO")
        assertEquals("ON", geo.awaitNext(selector).intent.getStringExtra("vertical_selection_key"))
    }
}

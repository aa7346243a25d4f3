package com.velnedex.evlevo.features.geolocation.presentation.view

import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import com.velnedex.evlevo.features.geolocation.GeoRun
import com.velnedex.evlevo.ui.common.Shell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppRun
import fusedlocation.ShadowFusedLocation

/** The geolocation check the launcher opens in a fenced market, with its denied and retry paths. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class GeoVerificationTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val geo = GeoRun(run, backend)

    @Before
    fun fenced() = geo.fencedMarket()

    @After
    fun stop() = backend.stop()

    @Test
    fun sharingALocationInNewJerseyGoesOnToConfirmNewJersey() {
        geo.grantLocation()
        geo.fixAt(40.22, -74.76)
        val share = geo.startApp()
        assertEquals(GeoVerificationActivity::class.java, share.javaClass)
        geo.click(share, "SHARE LOCATION")
        val selector = geo.awaitNext(share)
        val texts = geo.await(selector) { "CONTINUE IN NEW JERSEY" in it }
        assertTrue(texts.toString(), "CONTINUE IN NEW JERSEY" in texts)
        assertTrue(share.isFinishing)
        assertTrue(backend.requests.any { it.endsWith("states_polygon.json") })
    }

    @Test
    fun deniedPermissionAsksForTheSettingsAndGrantingThereRetries() {
        geo.fixAt(40.22, -74.76)
        val share = geo.startApp()
        geo.click(share, "SHARE LOCATION")
        geo.answerPermissions(share, granted = false)
        val denied = geo.await(share) { "Location is off" in it }
        assertTrue(denied.toString(), "Location is off" in denied && "OPEN SETTINGS" in denied)

        geo.click(share, "OPEN SETTINGS")
        val started = shadowOf(RuntimeEnvironment.getApplication())
        geo.await(share) { started.peekNextStartedActivity()?.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        val settings = started.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings?.action)

        // Back from the settings with the permission granted: the check can run again.
        geo.grantLocation()
        InstrumentationRegistry.getInstrumentation().run {
            runOnMainSync { callActivityOnPause(share); callActivityOnResume(share) }
        }
        geo.await(share) { "SHARE LOCATION" in it }
        geo.click(share, "SHARE LOCATION")
        val selector = geo.awaitNext(share)
        assertEquals(StateSelectorActivity::class.java, selector.javaClass)
    }

    @Test
    fun aFixOutsideTheMarketIsRefusedUntilARetryFromInside() {
        geo.grantLocation()
        geo.fixAt(51.50, -0.12)
        val share = geo.startApp()
        geo.click(share, "SHARE LOCATION")
        val refused = geo.await(share) { "Location not confirmed" in it }
        assertTrue(refused.toString(), "Location not confirmed" in refused)

        geo.fixAt(40.22, -74.76)
        geo.click(share, "RETRY")
        val selector = geo.awaitNext(share)
        assertEquals(StateSelectorActivity::class.java, selector.javaClass)
    }

    @Test
    fun theRefusalPopupOutlivesTheScreenBeingRecreated() {
        geo.grantLocation()
        geo.fixAt(51.50, -0.12)
        val share = geo.startApp()
        geo.click(share, "SHARE LOCATION")
        geo.await(share) { "Location not confirmed" in it }

        // The system restores the screen, popup included, after stopping the app in the background.
        val recreated = Shell(run).recreate(share)
        val texts = geo.await(recreated) { "Location not confirmed" in it }
        run.print(recreated)
        assertTrue(texts.toString(), "Location not confirmed" in texts)
    }
}

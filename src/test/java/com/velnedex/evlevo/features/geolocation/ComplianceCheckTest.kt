package com.velnedex.evlevo.features.geolocation

import backend.Backend
import backend.GeoParts
import backend.NetParts
import com.velnedex.evlevo.shared.contracts.account.MemberStorageEnvelope
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persistence.KeyValueStorage
import start.AppRun
import fusedlocation.ShadowFusedLocation

/**
 * The geolocation-compliance check a logged-in session starts in the vertical's host: the
 * licence fetched, the device located by the client with it, the packet checked by the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class ComplianceCheckTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val geo = GeoRun(run, backend)
    private val app = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorage(app, "storage")

    /** A returning user of New Jersey's casino whose log-in the app kept (its platform session still open). */
    @Before
    fun loggedIn() {
        storage.put("New Jersey", "geo_state_selected")
        storage.put("CASINO", "vertical")
        KeyValueStorage(app, "cache").put(
            MemberStorageEnvelope(1001, "1", NetParts.openSession(1001).token, null, "jdoe", null, 1, null, null, 1,
                true, false, false, null, "session-1", null, null, null),
            "MEMBER_DATA",
        )
        geo.grantLocation()
    }

    @After
    fun stop() {
        GeoParts.licenceTtlMillis = GeoParts.LICENCE_TTL_MILLIS
        backend.stop()
    }

    /** Opens the host and waits until the check has ended (verified, or the licence or packet refused). */
    private fun openHost(done: () -> Boolean) {
        val host = geo.startApp()
        assertEquals(CasinoActivity::class.java, host.javaClass)
        repeat(40) { if (done()) return; run.settle(250) }
    }

    private val verified get() = storage.get<Boolean>("geo_comply_verified") == true
    private fun posted() = backend.requests.any { it == "POST api/geolocation/geolocate" }

    @Test
    fun aSessionInNewJerseyIsLocatedWithTheLicenceAndVerified() {
        geo.fixAt(40.22, -74.76)
        openHost { verified }
        assertTrue(backend.requests.toString(), backend.requests.contains("GET api/geolocation/licence"))
        assertTrue(posted())
        assertTrue(verified)
    }

    @Test
    fun aFixOutsideEveryStateIsRefusedByTheServer() {
        geo.fixAt(31.00, -100.00)
        openHost { posted() && backend.requests.size > backend.requests.indexOf("POST api/geolocation/geolocate") + 1 }
        run.settle(1000)
        assertTrue(backend.requests.toString(), posted())
        assertFalse(verified)
    }

    @Test
    fun anExpiredLicenceIsNotUsedToLocate() {
        GeoParts.licenceTtlMillis = -60_000L
        geo.fixAt(40.22, -74.76)
        openHost { backend.requests.contains("GET api/geolocation/licence") }
        run.settle(2000)
        assertFalse(backend.requests.toString(), posted())
        assertFalse(verified)
    }
}

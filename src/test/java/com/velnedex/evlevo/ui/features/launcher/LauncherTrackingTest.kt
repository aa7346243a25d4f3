package com.velnedex.evlevo.ui.features.launcher

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.KeyValueStorage
import start.AppRun

/** The acquisition hit the app sends when it opens on the state the user chose before. */
@RunWith(RobolectricTestRunner::class)
class LauncherTrackingTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /** Opens the app from the launcher on a stored state and vertical, until the host starts. */
    private fun openOnStoredState() {
        KeyValueStorage(app, "storage").apply {
            put("New Jersey", "geo_state_selected")
            put("CASINO", "vertical")
        }
        val launcher = run.start(run.launcherIntent())
        repeat(40) { if (shadowOf(launcher).peekNextStartedActivity() == null) run.settle(250) }
    }

    private fun tracking(on: Boolean) = backend.put("android/v3/features.json", backend.text("android/v3/features.json")!!
        .replace(Regex("(\"INCOME_ACCESS_TRACKING\",\\s*\"value\": )\"(true|false)\""), "$1\"$on\""))

    @Test
    fun appOpenSendsTheAcquisitionHitWithTheTrackingSettings() {
        tracking(true)
        openOnStoredState()
        repeat(40) { if (backend.requests.none { it.startsWith("GET tracking") }) run.settle(250) }
        val hit = backend.requests.single { it.startsWith("GET tracking") }
        val query = okhttp3.HttpUrl.Builder().scheme("http").host("h").encodedQuery(hit.substringAfter('?')).build()
        assertEquals("5", query.queryParameter("EventID"))
        assertEquals("1", query.queryParameter("MerchantID"))
        assertEquals("evlevo", query.queryParameter("clientdb"))
        assertEquals("1", query.queryParameter("AppID"))
        assertEquals("stand-in", query.queryParameter("EndUserKey"))
        assertTrue(hit, query.queryParameter("UserAgent")!!.isNotBlank())
    }

    @Test
    fun nothingIsSentWhileTheTrackingFeatureIsOff() {
        tracking(false)
        openOnStoredState()
        // Time for a hit that should not come.
        run.settle(1000)
        assertTrue(backend.requests.toString(), backend.requests.any { it.contains("features.json") })
        assertTrue(backend.requests.toString(), backend.requests.none { it.startsWith("GET tracking") })
    }
}

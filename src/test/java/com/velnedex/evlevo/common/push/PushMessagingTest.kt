package com.velnedex.evlevo.common.push

import android.app.NotificationManager
import android.content.Context
import backend.Backend
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.velnedex.evlevo.ui.features.launcher.LauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.KeyValueStorage
import start.AppRun

/** Push registration with the campaign server, a push shown, its tap through the deep-link screen. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {
    // The campaign servers' addresses are settings (adobe_* strings) on port 8380 of loopback.
    private val backend = Backend().start(8380)
    private val run = AppRun().apply { pointAt(backend) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    private fun until(what: () -> Boolean): Boolean {
        repeat(40) { if (what()) return true; run.settle(250) }
        return what()
    }

    /** The campaign's tracking hit for message 255 (hex ff) of delivery-7: 1 received, 2 opened. */
    private fun tracked(type: Int) =
        backend.requests.any { it.startsWith("GET campaign-tracking/r") && it.endsWith("id=hff,delivery-7,$type") }

    @Test
    fun pushIsRegisteredShownAndItsTapGoesThroughTheDeepLinkScreen() {
        backend.put("android/v3/features.json", backend.text("android/v3/features.json")!!
            .replace(Regex("(\"PUSH_NOTIFICATIONS\",\\s*\"value\": )\"false\""), "$1\"true\""))
        // The app has been opened on a state before.
        KeyValueStorage(app, "storage").apply {
            put("New Jersey", "geo_state_selected")
            put("CASINO", "vertical")
        }
        val launcher = run.start(run.launcherIntent())
        // The launcher goes on to the host once it has read the configs (the push feature among them).
        assertTrue(until { shadowOf(launcher).nextStartedActivity != null })

        // Firebase has a token from the host's push service (kept in Firebase's token store, which
        // lives as long as the Firebase app: its context and store outlast one test, so they are used
        // and reloaded here), and tells the app of it.
        val firebase = FirebaseApp.getInstance().applicationContext
        val version = firebase.packageManager.getPackageInfo(firebase.packageName, 0).versionCode
        firebase.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|000000000000|*", """{"token":"push-token-1","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""")
            .commit()
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        val service = Robolectric.buildService(EvlevoPushMessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        val registrations = app.getSharedPreferences("stand-in-integration-key", Context.MODE_PRIVATE)
        assertTrue(backend.requests.toString(), until { registrations.contains("Torvaria_Android_SDK_shaId") })

        service.onMessageReceived(RemoteMessage.Builder("evlevo@fcm.googleapis.com").setData(mapOf(
            "_mId" to "255", "_dId" to "delivery-7", "title" to "Free spins", "_msg" to "Your free spins are waiting",
            "path" to "/promotions")).build())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Free spins", shadowOf(notification).contentTitle)
        assertEquals("Your free spins are waiting", shadowOf(notification).contentText)
        assertTrue(backend.requests.toString(), until { tracked(1) })

        val tap = shadowOf(notification.contentIntent).savedIntent
        val deepLink = run.start(tap)
        assertTrue(tap.dataString!!.endsWith("promotions"))
        assertTrue(until { shadowOf(deepLink).peekNextStartedActivity() != null })
        assertEquals(LauncherActivity::class.java.name, shadowOf(deepLink).nextStartedActivity?.component?.className)
        assertTrue(backend.requests.toString(), until { tracked(2) })
    }
}

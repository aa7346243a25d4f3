package com.velnedex.evlevo.core.ui.cookieconsent

import backend.Backend
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.features.account.Screen
import com.velnedex.evlevo.ui.common.Shell
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import persistence.KeyValueStorage
import start.AppRun

/** The cookie consent popup the vertical host asks for when no choice is stored. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CookieConsentTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val screen = Screen(run)

    @After
    fun stop() = backend.stop()

    @Test
    fun hostAsksForConsentAndATapOnAcceptAllClosesThePopupAndStoresTheChoice() {
        val host = Shell(run).openVertical(VerticalType.CASINO)
        val texts = screen.await(host) { it.contains(TITLE) }
        run.print(host)
        assertTrue(texts.toString(), texts.containsAll(listOf(TITLE, "ACCEPT ALL", "MANAGE")))
        assertTrue(backend.requests.any { it.endsWith("configs/android/cookie-consent.json") })
        screen.tap(host, "ACCEPT ALL")
        val after = screen.await(host) { TITLE !in it }
        run.print(host)
        assertFalse(after.toString(), TITLE in after)
        val storage = KeyValueStorage(host, "storage")
        assertTrue(storage.contains("cookies_preferences"))
        val microApps = storage.get<JSONObject>("consent_cookie_micro_app")!!
        assertTrue(microApps.toString(), listOf("functional", "performance", "marketing").all { microApps.getBoolean(it) })
    }

    private companion object {
        const val TITLE = "We use cookies"
    }
}

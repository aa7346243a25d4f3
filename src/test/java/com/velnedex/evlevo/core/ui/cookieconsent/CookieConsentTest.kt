package com.velnedex.evlevo.core.ui.cookieconsent

import app.di.AppComponent
import app.di.BaseGeneratedApplication
import backend.Backend
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.features.account.Screen
import com.velnedex.evlevo.ui.common.Shell
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import persistence.KeyValueStorage
import start.AppRun
import java.util.concurrent.ConcurrentHashMap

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

    @Test
    fun theAcceptedConsentGoesOnlyToTheAppsOwnHost() {
        val host = Shell(run).openVertical(VerticalType.CASINO)
        screen.await(host) { it.contains(TITLE) }
        screen.tap(host, "ACCEPT ALL")
        screen.await(host) { TITLE !in it }
        // The Cookie header of each request by path: one to the app's host, one to another host.
        val sent = ConcurrentHashMap<String, String>()
        backend.route("GET", "cookies") { sent[it.path!!] = it.getHeader("Cookie").orEmpty(); Backend.json("\"ok\"") }
        val http = ((host.application as BaseGeneratedApplication).generatedComponent() as AppComponent).httpService.get()
        runBlocking {
            http.get(backend.url("cookies/own"), emptyMap())
            http.get(backend.url("cookies/other").replace(Backend.HOST, "localhost"), emptyMap())
        }
        assertTrue(sent.toString(), "CONSENTMGR=" in sent["/cookies/own"]!!)
        assertEquals(sent.toString(), "", sent["/cookies/other"])
    }

    private companion object {
        const val TITLE = "We use cookies"
    }
}

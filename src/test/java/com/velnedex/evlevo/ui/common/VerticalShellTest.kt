package com.velnedex.evlevo.ui.common

import android.content.Context
import android.net.ConnectivityManager
import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppRun

/** The vertical shell (header, side menu, footer, network banner) around the casino host. */
@RunWith(RobolectricTestRunner::class)
class VerticalShellTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val shell = Shell(run)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    @Test
    fun hostShowsHeaderSideMenuAndFooter() {
        val host = shell.openVertical(VerticalType.CASINO)
        assertEquals(CasinoActivity::class.java, host.javaClass)
        // header buttons, the logged-out side menu (menu-logged-out.json) and the footer's notice
        val shown = listOf("LOG IN", "JOIN", "ACCOUNT", "JOIN NOW", "CHANGE STATE", "Play responsibly")
        val texts = shell.await(host) { it.containsAll(shown) }
        assertTrue(texts.toString(), texts.containsAll(shown))
    }

    @Test
    fun lostConnectionShowsTheNetworkBanner() {
        val host = shell.openVertical(VerticalType.CASINO)
        shell.await(host) { it.contains("CHANGE STATE") }
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork!!
        connectivity.setDefaultNetworkActive(false)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        val texts = shell.await(host) { it.contains(app.getString(R.string.network_unavailable)) }
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.network_unavailable)))
    }
}

package com.velnedex.evlevo.features.devconfig

import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.ui.common.Shell
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppRun

/** Developer configuration's error path: a WebSocket address the server doesn't serve shows as a failed connection. */
@RunWith(RobolectricTestRunner::class)
class DevConfigErrorsTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val shell = Shell(run)
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun webSocketDebugShowsAFailedConnectionForABadAddress() {
        val host = shell.openVertical(VerticalType.CASINO)
        shell.await(host) { it.contains("CHANGE STATE") }
        shell.click(host, app.getString(R.string.dev_settings))
        val devConfig = shell.follow(host)
        val webSocket = app.getString(R.string.title_websocket_label_environment_debug_screen)
        shell.await(devConfig) { it.contains(webSocket) }
        shell.click(devConfig, webSocket)
        shell.await(devConfig) { it.contains(app.getString(R.string.web_socket_connect_button)) }
        shell.type(devConfig, DEFAULT_SOCKET, "no-such-socket")
        shell.click(devConfig, app.getString(R.string.web_socket_connect_button))
        val texts = shell.await(devConfig) { it.contains("FAILED") }
        backend.stop()
        assertTrue(texts.toString(), texts.contains("FAILED"))
        assertTrue(backend.requests.toString(), backend.requests.any { it == "GET no-such-socket" })
    }

    private companion object {
        const val DEFAULT_SOCKET = "wss://integration.example/api/velderio/velderio-catalogue-api/subscriptions"
    }
}

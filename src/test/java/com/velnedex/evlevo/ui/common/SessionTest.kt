package com.velnedex.evlevo.ui.common

import android.app.Activity
import android.content.Intent
import backend.Backend
import backend.NetParts
import backend.XmppServer
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.velnedex.evlevo.shared.models.navigation.LoginNavigationType
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import start.AppRun

/** A logged-in member's session: kept alive, timed out, ended by a log-in elsewhere. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val backend = Backend().start()
    private val xmpp = XmppServer().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val member = LoggedInHost(backend, xmpp, run)

    @After
    fun stop() {
        // The chat connection goes first, so that no request of the app's is left in flight.
        try {
            xmpp.stop()
        } finally {
            backend.stop()
        }
    }

    /**
     * The reasons of the log-in screens the host went to, once one with [expected] is among them
     * (the host may start other screens first, and a logout may also open it for its own reason).
     */
    private fun loginReasons(host: Activity, expected: LoginNavigationType): List<LoginNavigationType?> {
        val started = mutableListOf<Intent>()
        @Suppress("DEPRECATION")
        fun reasons() = started.filter { it.component?.className == LoginActivity::class.java.name }
            .map { it.getParcelableExtra<LoginNavigationType>("LOGIN_STATE") }
        member.until {
            generateSequence { shadowOf(host).nextStartedActivity }.forEach { started += it }
            expected in reasons()
        }
        assertTrue("started ${started.map { it.component?.className }} ${reasons()}, asked ${backend.requests}", expected in reasons())
        return reasons()
    }

    @Test
    fun theHostKeepsTheSessionAliveWhileTheMemberIsLoggedIn() {
        val host = member.open()
        assertTrue(backend.requests.toString(), member.until { member.session.keepAlives.get() > 0 })
        assertTrue(run.texts(host).toString(), member.until { run.texts(host).contains("Welcome, player1") })
        assertTrue(NetParts.sessions.containsKey(member.session.token))
    }

    @Test
    fun aSessionThatTimedOutWhileAwayIsLoggedOutOnReturn() {
        val host = member.open()
        // The member leaves the app; the time-out deadline it stored passes before they return.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.runOnMainSync { instrumentation.callActivityOnPause(host) }
        member.storage.put(System.currentTimeMillis() - 60_000, "timeout")
        // Resumed as Android resumes it (callActivityOnResume alone would not move its lifecycle to RESUMED).
        instrumentation.runOnMainSync {
            ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, host, "performResume",
                ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(String::class.java, "return"))
        }
        loginReasons(host, LoginNavigationType.Timeout)
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET api/logout") })
        assertFalse(NetParts.sessions.containsKey(member.session.token))
    }

    @Test
    fun aSessionThatExpiredOnThePlatformIsLoggedOutInFull() {
        // The platform ended the session while the app was closed: the member fetch is refused.
        NetParts.sessions.remove(member.session.token)
        val host = member.open()
        assertTrue(backend.requests.toString(), member.until {
            backend.requests.any { it.startsWith("GET api/logout") } && run.texts(host).contains("LOG IN")
        })
        assertFalse(run.texts(host).toString(), run.texts(host).contains("Welcome, player1"))
    }

    @Test
    fun aLogInOnAnotherDeviceLogsThisOneOut() {
        val host = member.open()
        assertTrue(xmpp.received.toString(), member.until { LoggedInHost.MEMBER in xmpp.online() })
        NetParts.openSession(LoggedInHost.MEMBER)
        loginReasons(host, LoginNavigationType.ConcurrentDetected)
    }
}

package com.velnedex.evlevo.features.account

import android.app.Activity
import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import persistence.KeyValueStorage
import start.AppRun

/**
 * J7: the way to log in from the casino header's LOG IN button (a returning user with a state and vertical
 * stored), against the accounts of the stand-in.
 */
abstract class LoginRun {
    protected val backend = Backend().start()
    protected val run = AppRun().apply { pointAt(backend) }
    protected val app = RuntimeEnvironment.getApplication()
    protected val screen = Screen(run)

    @After
    fun stop() = backend.stop()

    /** The log-in screen as the header's LOG IN button opens it. */
    protected fun openLogin(): Activity {
        KeyValueStorage(app, "storage").apply {
            put("New Jersey", "geo_state_selected")
            put("CASINO", "vertical")
            put(true, "on_boarding_completed")
        }
        val launcher = run.start(run.launcherIntent())
        run.settle(2000)
        val host = run.start(shadowOf(launcher).nextStartedActivity)
        screen.await(host) { it.contains(LOG_IN) }
        screen.click(host, LOG_IN)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        return run.start(next).also { login -> screen.await(login) { it.contains(LOG_IN) } }
    }

    protected fun logIn(login: Activity, username: String, password: String) {
        screen.type(login, 0, username)
        screen.type(login, 1, password)
        screen.click(login, LOG_IN)
    }

    protected companion object {
        const val LOG_IN = "LOG IN"
    }
}

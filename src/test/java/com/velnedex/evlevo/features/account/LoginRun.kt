package com.velnedex.evlevo.features.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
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
 * The way to log in from the casino header's LOG IN button (a returning user with a state and vertical
 * stored), against the accounts of the stand-in.
 */
abstract class LoginRun {
    protected val backend = Backend().start()
    protected val run = AppRun().apply { pointAt(backend) }
    protected val app = RuntimeEnvironment.getApplication()
    protected val screen = Screen(run)

    /**
     * The test's windows are closed as the screens' ends would close them: Robolectric keeps them
     * in the window manager, where the next test's frames would lay them out again.
     */
    @After
    fun stop() {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val manager = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(manager) as List<View>).toList()
        windows.forEach { global.getMethod("removeView", View::class.java, Boolean::class.java).invoke(manager, it, true) }
        backend.stop()
    }

    /** The log-in screen as the header's LOG IN button opens it. */
    protected fun openLogin(): Activity {
        KeyValueStorage(app, "storage").apply {
            put("New Jersey", "geo_state_selected")
            put("CASINO", "vertical")
            put(true, "on_boarding_completed")
        }
        val launcher = run.start(run.launcherIntent())
        repeat(40) { if (shadowOf(launcher).peekNextStartedActivity() == null) run.settle(250) }
        val host = run.start(shadowOf(launcher).nextStartedActivity)
        screen.await(host) { it.contains(LOG_IN) }
        screen.click(host, LOG_IN)
        return opened(LoginActivity::class.java).also { login -> screen.await(login) { it.contains(LOG_IN) } }
    }

    /** Logs [username] in from the host's LOG IN button and returns the casino host behind it. */
    protected fun loggedInHost(username: String = "player1"): Activity {
        val login = openLogin()
        logIn(login, username, "Secret123")
        screen.await(login) { login.isFinishing }
        return run.screens.first { it is CasinoActivity }.also { host -> screen.await(host) { LOG_IN !in it } }
    }

    /** The screen of [type] the app started last (waited for), started in its turn. */
    protected fun <T : Activity> opened(type: Class<T>): T {
        var intent: Intent? = null
        repeat(40) { if (intent == null) intent = shadowOf(app).nextStartedActivity ?: null.also { run.settle(250) } }
        assertEquals(type.name, intent?.component?.className)
        return type.cast(run.start(intent!!))
    }

    /** The web view [activity] shows. */
    protected fun webView(activity: Activity): WebView? {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)
    }

    /** The page's script posting [message] to the app's JavaScript bridge ("Android"). */
    protected fun post(web: WebView, message: String) {
        val bridge = shadowOf(web).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, message)
        run.settle(300)
    }

    /** Turns the remote feature [name] on for this run (in the stand-in's features file). */
    protected fun turnOn(name: String) {
        backend.put(FEATURES, backend.text(FEATURES)!!.replace(Regex("(\"name\": \"$name\",\\s*\"value\": )\"false\""), "$1\"true\""))
    }

    protected fun logIn(login: Activity, username: String, password: String) {
        screen.type(login, 0, username)
        screen.type(login, 1, password)
        screen.click(login, LOG_IN)
    }

    protected companion object {
        const val LOG_IN = "LOG IN"
        const val FEATURES = "android/v3/features.json"
    }
}

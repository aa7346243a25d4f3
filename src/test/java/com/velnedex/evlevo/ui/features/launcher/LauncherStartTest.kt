package com.velnedex.evlevo.ui.features.launcher

import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.geolocation.presentation.view.GeoVerificationActivity
import com.velnedex.evlevo.features.geolocation.presentation.view.StateSelectorActivity
import com.velnedex.evlevo.ui.common.Shell
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppRun

/** The start, from the launcher intent, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /** The launcher's texts once [shown] holds for them, or after 15 s. */
    private fun launcherTexts(shown: (List<String>) -> Boolean): List<String> {
        val launcher = run.start(run.launcherIntent())
        var texts = emptyList<String>()
        repeat(30) {
            run.settle(500)
            texts = run.texts(launcher)
            if (shown(texts)) return texts
        }
        return texts
    }

    /** Makes the stand-in's versions file ask for a version above this one; the forced-update popup's message. */
    private fun requireUpdate(): String {
        backend.put("nps-versions.json", backend.text("nps-versions.json")!!
            .replace("\"minimumAppVersion\": \"1.0.0\"", "\"minimumAppVersion\": \"99.0.0\"")
            .replace("\"latestAppVersion\": \"1.0.0\"", "\"latestAppVersion\": \"99.0.0\""))
        return app.getString(R.string.force_update_message, app.getString(com.evlevo.sports.R.string.app_name))
    }

    @Test
    fun startLoadsConfigsAndGoesOnToStateSelection() {
        val next = Shell(run).next(run.start(run.launcherIntent()))
        val target = next?.component?.className
        assertTrue("started $target", target == StateSelectorActivity::class.java.name ||
            target == GeoVerificationActivity::class.java.name)
        assertTrue(backend.requests.any { it.contains("nps-versions.json") })
        assertTrue(backend.requests.any { it.contains("states-v2.json") })
    }

    @Test
    fun versionBelowTheMinimumShowsTheForcedUpdatePopup() {
        val message = requireUpdate()
        val texts = launcherTexts { texts -> texts.any { it.contains(message) } }
        assertTrue(texts.toString(), texts.any { it.contains(message) })
    }

    @Test
    fun theForcedUpdatePopupShowsAgainWhenTheLauncherIsRecreated() {
        val message = requireUpdate()
        val shell = Shell(run)
        val launcher = run.start(run.launcherIntent())
        shell.await(launcher, 15) { texts -> texts.any { it.contains(message) } }

        // The system restores the launcher, popup included, after stopping the app in the background.
        val recreated = shell.recreate(launcher)
        val texts = shell.await(recreated, 15) { texts -> texts.any { it.contains(message) } }
        assertTrue(texts.toString(), texts.any { it.contains(message) })
    }

    @Test
    fun maintenanceMessageShowsTheMaintenancePopup() {
        backend.put("nps-versions.json", backend.text("nps-versions.json")!!
            .replace("{", "{\"maintenanceMessage\": \"Back at noon\","))
        val shown = { texts: List<String> -> texts.contains(app.getString(R.string.maintenance_title)) && texts.contains("Back at noon") }
        val texts = launcherTexts(shown)
        assertTrue(texts.toString(), shown(texts))
    }

    /** With the server unreachable, the launcher offers the retry screen. */
    @Test
    fun unreachableServerShowsTheRetryScreen() {
        backend.stop()
        val retry = app.getString(R.string.launch_screen_retry_button_title)
        val shown = { texts: List<String> -> texts.contains(app.getString(R.string.version_information_error)) &&
            texts.any { it.equals(retry, ignoreCase = true) } }
        val texts = launcherTexts(shown)
        assertTrue(texts.toString(), shown(texts))
    }
}

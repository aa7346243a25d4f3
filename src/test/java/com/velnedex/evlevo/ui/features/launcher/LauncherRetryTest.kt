package com.velnedex.evlevo.ui.features.launcher

import backend.Backend
import com.velnedex.evlevo.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppRun

/** J1: with the server unreachable, the launcher offers the retry screen. */
@RunWith(RobolectricTestRunner::class)
class LauncherRetryTest {
    @Test
    fun unreachableServerShowsTheRetryScreen() {
        val app = RuntimeEnvironment.getApplication()
        val run = AppRun().apply { pointAt(Backend().start().also { it.stop() }) }
        val launcher = run.start(run.launcherIntent())
        run.settle()
        val texts = run.texts(launcher)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.version_information_error)) &&
            texts.any { it.equals(app.getString(R.string.launch_screen_retry_button_title), ignoreCase = true) })
    }
}

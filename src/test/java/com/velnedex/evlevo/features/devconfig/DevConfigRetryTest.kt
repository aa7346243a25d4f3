package com.velnedex.evlevo.features.devconfig

import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.devconfig.external.ExternalDevConfigActivity
import com.velnedex.evlevo.ui.common.Shell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppRun

/** Developer configuration from the launcher's retry screen, when the server can't be reached. */
@RunWith(RobolectricTestRunner::class)
class DevConfigRetryTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val shell = Shell(run)
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun retryScreenOffersTheDeveloperConfiguration() {
        backend.stop()
        val launcher = run.start(run.launcherIntent())
        val button = app.getString(R.string.launch_screen_dev_config_button_title)
        shell.await(launcher) { texts -> texts.any { it.equals(button, ignoreCase = true) } }
        shell.click(launcher, button)
        assertEquals(ExternalDevConfigActivity::class.java.name, shell.next(launcher)?.component?.className)
    }
}

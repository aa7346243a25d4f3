package com.velnedex.evlevo.features.devconfig.maintenance

import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.ui.common.Shell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import start.AppRun

/** Work the app schedules runs through WorkManager (the developer menu's hello job). */
@RunWith(RobolectricTestRunner::class)
class ScheduledWorkTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val shell = Shell(run)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    @Test
    fun singleJobRunsTheWorkerWhichShowsItsToast() {
        val host = shell.openVertical(VerticalType.CASINO)
        shell.await(host) { it.contains("CHANGE STATE") }
        shell.click(host, app.getString(R.string.dev_settings))
        val devConfig = shell.follow(host)
        val maintenance = app.getString(R.string.title_menu_maintenence_debug_screen)
        shell.await(devConfig) { it.contains(maintenance) }
        shell.click(devConfig, maintenance)
        shell.await(devConfig) { it.contains("Schedule Single Job") }
        shell.click(devConfig, "Schedule Single Job")
        val hello = app.getString(R.string.coroutine_hello_toast_text)
        repeat(40) { if (ShadowToast.getTextOfLatestToast()?.startsWith(hello) != true) run.settle(250) }
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().startsWith(hello))
        val work = WorkManager.getInstance(app).getWorkInfosByTag("tag::hello").get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
    }
}

package com.velnedex.evlevo.ui.features.dalnorio

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import com.velnedex.evlevo.features.geolocation.GeoRun
import com.velnedex.evlevo.shared.contracts.account.MemberStorageEnvelope
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.KeyValueStorage
import org.robolectric.Shadows.shadowOf
import start.AppRun
import java.util.concurrent.TimeUnit

/** J9: the session reminder a logged-in session gets every half hour, from its timer and worker to its popup. */
@RunWith(RobolectricTestRunner::class)
class SessionReminderTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val geo = GeoRun(run, backend)
    private val app = RuntimeEnvironment.getApplication()
    private val cache = KeyValueStorage(app, "cache")

    /** A logged-in user of New Jersey's casino whose session began 31 minutes ago. */
    @Before
    fun halfAnHourIntoASession() {
        // The manifest's start-up provider makes WorkManager on a device; Robolectric runs no providers.
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        KeyValueStorage(app, "storage").apply {
            put("New Jersey", "geo_state_selected")
            put("CASINO", "vertical")
        }
        cache.put(
            MemberStorageEnvelope(1001, "1", null, null, "jdoe", null, 1, null, null, 1,
                true, false, false, null, "session-1", null, null, null),
            "MEMBER_DATA",
        )
        val start = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31)
        cache.put(start, "SESSION_START_TIME")
        cache.put(start, "SESSION_LAST_REMINDER_TIME")
    }

    @After
    fun stop() = backend.stop()

    /**
     * The host schedules the reminder worker for what is left of the half hour (nothing here), and
     * the worker sends the reminder with the play time since the last one to the host's receiver.
     */
    @Test
    fun theWorkerSendsTheReminderOnceTheHalfHourIsUp() {
        geo.startApp()
        var reminder: android.content.Intent? = null
        repeat(60) {
            reminder = shadowOf(app).broadcastIntents.firstOrNull { it.action == "ACTION_SHOW_SESSION_REMINDER_POPUP" }
            if (reminder != null) return@repeat
            run.settle(250)
        }
        val playTime = reminder?.getLongExtra("TOTAL_PLAY_TIME", 0L) ?: 0L
        assertTrue("play time $playTime", playTime >= TimeUnit.MINUTES.toMillis(31))
        val work = WorkManager.getInstance(app).getWorkInfosByTag("DalnoRioWorker").get()
        assertTrue(work.toString(), work.any { it.state == WorkInfo.State.SUCCEEDED })
    }
}

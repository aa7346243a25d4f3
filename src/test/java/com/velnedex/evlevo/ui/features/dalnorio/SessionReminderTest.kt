package com.velnedex.evlevo.ui.features.dalnorio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.Backend
import backend.GeoParts
import backend.XmppServer
import com.velnedex.evlevo.features.geolocation.GeoRun
import com.velnedex.evlevo.ui.common.LoggedInHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBroadcastReceiver
import persistence.KeyValueStorage
import org.robolectric.Shadows.shadowOf
import start.AppRun
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** The session reminder a logged-in session gets every half hour, from its timer and worker to its popup. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionReminderTest.ShadowRegisteredReceiver::class])
class SessionReminderTest {
    init {
        // Each activity gets a context of its own, as on a device (the one its receivers are registered with).
        System.setProperty("robolectric.createActivityContexts", "true")
    }

    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val geo = GeoRun(run, backend)
    private val xmpp = XmppServer().start()
    private val member = LoggedInHost(backend, xmpp, run).apply { storage.put(true, "on_boarding_completed") }
    private val app = member.app

    @After
    fun stop() {
        try {
            xmpp.stop()
        } finally {
            backend.stop()
        }
    }

    /**
     * A logged-in user of New Jersey's casino whose session began 31 minutes ago: the host schedules
     * the reminder worker for what is left of the half hour (nothing here), the worker sends the
     * reminder with the play time since the last one to the host's receiver, and the host shows it.
     */
    @Test
    fun theWorkerSendsTheReminderOnceTheHalfHourIsUpAndTheHostShowsIt() {
        val start = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31)
        KeyValueStorage(app, "cache").apply {
            put(start, "SESSION_START_TIME")
            put(start, "SESSION_LAST_REMINDER_TIME")
        }

        val host = member.open()
        var reminder: Intent? = null
        repeat(60) {
            reminder = shadowOf(app).broadcastIntents.firstOrNull { it.action == "ACTION_SHOW_SESSION_REMINDER_POPUP" }
            if (reminder != null) return@repeat
            run.settle(250)
        }
        val playTime = reminder?.getLongExtra("TOTAL_PLAY_TIME", 0L) ?: 0L
        assertTrue("play time $playTime", playTime >= TimeUnit.MINUTES.toMillis(31))
        val work = WorkManager.getInstance(app).getWorkInfosByTag("DalnoRioWorker").get()
        assertTrue(work.toString(), work.any { it.state == WorkInfo.State.SUCCEEDED })

        val popup = geo.awaitNext(host)
        assertEquals(DalnoRioPopupActivity::class.java, popup.javaClass)
        // The play time the worker reported, counting on from there (00:31:xx).
        val texts = geo.await(popup) { texts -> texts.any { "playing for 00:3" in it } }
        assertTrue(texts.toString(), "Session reminder" in texts && texts.any { "playing for 00:3" in it })
        geo.click(popup, "CONTINUE")
        assertTrue(member.until { popup.isFinishing })
    }

    /** The chat server's reminder: continuing to play acknowledges it to the session-reminder service. */
    @Test
    fun continuingAfterTheChatServersReminderAcknowledgesIt() {
        val host = member.open()
        assertTrue(member.until { LoggedInHost.MEMBER in xmpp.online() })
        xmpp.deliver(LoggedInHost.MEMBER, "DalnoRioEvent", mapOf("sessionDuration" to "PT1H", "totalSessionWagers" to "25"))
        geo.await(host) { "CONTINUE PLAYING" in it }
        geo.click(host, "CONTINUE PLAYING")
        assertTrue(member.until { GeoParts.reminderAcks.any { it.first == "CONTINUE_PLAYING" } })
    }

    /**
     * Android hands a receiver that an activity registered the activity itself as its context;
     * Robolectric hands it the sender's (here the worker's application context).
     */
    @Implements(BroadcastReceiver::class)
    class ShadowRegisteredReceiver : ShadowBroadcastReceiver() {
        @RealObject
        private lateinit var self: BroadcastReceiver

        override fun onReceive(context: Context, intent: Intent, abort: AtomicBoolean) {
            val registered = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
                .firstOrNull { it.broadcastReceiver === self }?.context
            val outer = registered?.let { it.javaClass.getDeclaredMethod("getOuterContext").apply { isAccessible = true }.invoke(it) as Context }
            super.onReceive(outer ?: context, intent, abort)
        }
    }
}

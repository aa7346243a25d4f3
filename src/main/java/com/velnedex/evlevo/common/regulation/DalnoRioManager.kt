/*
 * Drives a 30-minute session reminder from the login status and a game-event flag. onResume
 * collects the login status: while logged in it enqueues a delayed DalnoRioWorker request, and on
 * logout it cancels the tagged work. onPause cancels that collection and the work unless a
 * configuration change is under way. onDalnoRioTriggered waits until the game-event status reads
 * inactive, then opens the popup with the reported play time. If the last status seen was logged
 * in, it also schedules the next reminder. The loggedIn and gameEventActive fields carry state
 * between these callbacks, so onResume must run before a trigger can reschedule.
 */
package com.velnedex.evlevo.common.regulation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.game.domain.ObserveGameEventStatusUseCase
import com.velnedex.evlevo.ui.features.dalnorio.DalnoRioPopupActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import pm.ObserveLoggedInStatusUseCase
import sessiontime.SessionReminderListener
import sessiontime.SessionTimeTracker

/**
 * Schedules session reminder work through WorkManager under the "DalnoRioWorker" tag.
 * Cancelling that tag stops every pending reminder.
 */
class DalnoRioManager(private val observeLoggedInStatusUserCase: ObserveLoggedInStatusUseCase,
                             private val observeGameEventStatusUseCase: ObserveGameEventStatusUseCase,
                             private val sessionServerTimeHandler: SessionTimeTracker,
                             private val context: Context,
                             private val lifecycleCoroutineScope: LifecycleCoroutineScope): SessionReminderListener {
    /**
     * Holds the last login status seen by onResume's collector. It stays false until the first
     * emission, so a trigger before then shows the popup without scheduling another reminder.
     */
    private var loggedIn: Boolean = false
    /**
     * onPause also sets this during a configuration change. While it is true, the next onResume
     * skips the login collection, and onResume always resets it to false.
     */
    private var gameEventActive: Boolean = false
    private var loginStatusJob: Job? = null


    /**
     * A null status counts as inactive, so it too cancels every pending reminder.
     */
    override fun onGameEventStatusChanged(active: Boolean?) {
        val isGameEventActive = active ?: false
        gameEventActive = isGameEventActive
        if (!isGameEventActive) {
            WorkManager.getInstance(context).cancelAllWorkByTag("DalnoRioWorker")
        }
    }

    override fun onDalnoRioTriggered(context: Context?, totalPlayTime: Long) {
        if (context != null) {
            lifecycleCoroutineScope.launch {
                // Pass statuses through up to and including the first inactive one
                observeGameEventStatusUseCase.value.transformWhile { status ->
                    emit(status)
                    status
                }.collect { gameEventStatus ->
                    if (!gameEventStatus) {
                        val intent = Intent(context, DalnoRioPopupActivity::class.java)
                        intent.putExtra("TOTAL_PLAY_TIME_TAG", totalPlayTime)
                        context.startActivity(intent)
                        if (loggedIn) {
                            // If clearing leaves no stored start or reminder time, both reset to
                            // the current server time below, so the next delay is the full
                            // interval.
                            sessionServerTimeHandler.clearSessionState()
                            lifecycleCoroutineScope.launch {
                                val serverTime = sessionServerTimeHandler.getServerTime() ?: 0L
                                var sessionStartTime = sessionServerTimeHandler.getSessionStartTime()
                                var lastReminderTime = sessionServerTimeHandler.getLastReminderTime()

                                if (sessionStartTime == null) {
                                    sessionStartTime = serverTime
                                    sessionServerTimeHandler.saveSessionStartTime(serverTime)
                                }

                                if (lastReminderTime == null) {
                                    lastReminderTime = serverTime
                                    sessionServerTimeHandler.saveLastReminderTime(serverTime)
                                }

                                // The delay is the interval minus the time already elapsed since
                                // the session start, floored at 0. With a start 10 minutes back it
                                // is 20 minutes; with 45 minutes elapsed it is 0 and the work runs
                                // at once. A missing server time counts as 0.
                                val nextReminderInterval = (REMINDER_INTERVAL_MILLIS - (serverTime - sessionStartTime)).coerceAtLeast(0)
                                // This is the play time the worker receives: the time since the
                                // last reminder plus the delay. For example, it is 10 + 20 = 30
                                // minutes when the last reminder equals the session start.
                                val totalPlayTime = serverTime - lastReminderTime + nextReminderInterval

                                val request = OneTimeWorkRequest.Builder(DalnoRioWorker::class.java)
                                    .setInitialDelay(nextReminderInterval, TimeUnit.MILLISECONDS)
                                    .setInputData(workDataOf("TOTAL_PLAY_TIME" to totalPlayTime))
                                    .addTag("DalnoRioWorker")
                                    .build()

                                // The qualified context is needed because the parameter named
                                // context shadows the field here.
                                WorkManager.getInstance(this@DalnoRioManager.context).enqueue(listOf(request))
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        if (!gameEventActive) {
            // The job is kept so onPause can cancel it. A resume while gameEventActive is true
            // starts no collection.
            loginStatusJob = lifecycleCoroutineScope.launch {
                observeLoggedInStatusUserCase.value.collect { loggedInStatus ->
                    if (loggedInStatus) {
                        this@DalnoRioManager.lifecycleCoroutineScope.launch {
                            val serverTime = sessionServerTimeHandler.getServerTime() ?: 0L
                            var sessionStartTime = sessionServerTimeHandler.getSessionStartTime()
                            var lastReminderTime = sessionServerTimeHandler.getLastReminderTime()

                            if (sessionStartTime == null) {
                                sessionStartTime = serverTime
                                sessionServerTimeHandler.saveSessionStartTime(serverTime)
                            }

                            if (lastReminderTime == null) {
                                lastReminderTime = serverTime
                                sessionServerTimeHandler.saveLastReminderTime(serverTime)
                            }

                            val nextReminderInterval = (REMINDER_INTERVAL_MILLIS - (serverTime - sessionStartTime)).coerceAtLeast(0)
                            val totalPlayTime = serverTime - lastReminderTime + nextReminderInterval

                            val request = OneTimeWorkRequest.Builder(DalnoRioWorker::class.java)
                                .setInitialDelay(nextReminderInterval, TimeUnit.MILLISECONDS)
                                .setInputData(workDataOf("TOTAL_PLAY_TIME" to totalPlayTime))
                                .addTag("DalnoRioWorker")
                                .build()

                            WorkManager.getInstance(context).enqueue(listOf(request))
                        }
                    } else {
                        // Logging out drops any pending reminder.
                        WorkManager.getInstance(context).cancelAllWorkByTag("DalnoRioWorker")
                    }
                    // Updated after scheduling, so onDalnoRioTriggered sees the latest
                    // login status.
                    loggedIn = loggedInStatus
                }
            }
        }
        // The flag is cleared on every resume, so only the resume right after it was set is
        // skipped.
        gameEventActive = false
    }

    /**
     * Leaving the screen stops the login-status collection that onResume started and cancels the
     * pending reminders, so none is shown in the background; the next onResume schedules again from
     * the stored session start. A configuration change keeps both, and the resume that follows it
     * is skipped like the one after a game event.
     */
    fun onPause(isChangingConfig: Boolean?) {
        if (isChangingConfig == true) {
            gameEventActive = true
        } else {
            loginStatusJob?.cancel()
            WorkManager.getInstance(context).cancelAllWorkByTag("DalnoRioWorker")
        }
    }

    companion object {
        /**
         * 30 minutes, which is 1,800,000 ms.
         */
        val REMINDER_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(30)
    }
}

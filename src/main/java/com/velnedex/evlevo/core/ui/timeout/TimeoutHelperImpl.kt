/*
 * Enforces an inactivity auto-logout and runs a repeating keep-alive while a member is logged in.
 * The deadline is stored under one key as an absolute epoch-millisecond timestamp, so it survives
 * pauses. onResume restores or starts the countdown and starts the keep-alive loop,
 * onUserInteraction pushes the deadline forward, onPause stops both jobs but keeps the deadline,
 * and clear drops the deadline and stops both jobs. When the countdown expires, the timeout use
 * case runs and the stored deadline is removed.
 */
package com.velnedex.evlevo.core.ui.timeout

import androidx.lifecycle.LifecycleCoroutineScope
import app.session.config.ConstantProvider
import timeout.TimeoutHelper
import timeout.TimeoutUseCase
import persistence.KeyValueStorage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import login.LoginStorage
import java.util.concurrent.TimeUnit

class TimeoutHelperImpl(
    private val loginStorage: LoginStorage,
    private val storage: KeyValueStorage,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val constants: ConstantProvider,
    private val onTimeOutUseCase: TimeoutUseCase
) : TimeoutHelper {

    /**
     * Latest countdown coroutine; startCountdown replaces it and endCountdown cancels it.
     */
    private var countdownJob: Job? = null
    private var keepAliveJob: Job? = null

    /**
     * Removing the deadline makes the next onResume start a full fresh timeout.
     */
    override fun clear() {
        storage.remove(TIME_OUT_STORAGE)
        endCountdown()
        endKeepAlive()
    }

    override fun onPause() {
        if (isLoggedIn()) {
            endCountdown()
            endKeepAlive()

            // A missing key reads as 0, giving a large negative timeLeft, which is only logged.
            val timeStamp: Long = storage.get(TIME_OUT_STORAGE) as Long? ?: 0
            val timeLeft: Long = timeStamp - System.currentTimeMillis()
            Logger.log("AutoLogoutDBG // onPause //timeLeft = $timeLeft")
        }
    }

    override fun onResume(keepAliveAction: () -> Unit) {
        val timeStamp: Long = storage.get(TIME_OUT_STORAGE) as Long? ?: 0
        Logger.log("AutoLogoutDBG // onResume do we have stored timestamp:  $timeStamp ")
        endKeepAlive()
        // The loop rechecks login on every round, so it ends by itself after logout. The interval
        // is in minutes, so 5 gives a 300000 ms delay.
        keepAliveJob = lifecycleCoroutineScope.launch {
            while (isLoggedIn()) {
                keepAliveAction()
                Logger.log("AutoLogoutDBG // runKeepAlive")
                delay(TimeUnit.MINUTES.toMillis(constants.getKeepAliveInterval()))
            }
        }
        if (isLoggedIn()) {
            if (storage.contains(TIME_OUT_STORAGE)) {
                val savedTimeStamp: Long = storage.get(TIME_OUT_STORAGE) as Long? ?: 0
                Logger.log("AutoLogoutDBG // onResume timestamp from storage  $savedTimeStamp ")
                // A deadline at or after now resumes with the remaining time. For example, a
                // deadline of 10:05 checked at 10:02 gives 180000 ms.
                val isValid = (savedTimeStamp - System.currentTimeMillis()) >= 0
                Logger.log("AutoLogoutDBG // isValid $isValid")
                if (isValid) {
                    startCountdown(savedTimeStamp - System.currentTimeMillis())
                } else {
                    // The deadline passed while paused, so the timeout runs at once. The key is
                    // then removed so the next resume starts fresh.
                    lifecycleCoroutineScope.launch {
                        onTimeOutUseCase.runSuspend()
                        storage.remove(TIME_OUT_STORAGE)
                        endKeepAlive()
                        Logger.log("AutoLogoutDBG // onResume else timeStamp cleared from storage")
                    }
                }
            } else {
                // With no stored deadline, a full timeout starts and now plus the timeout is saved
                // for later resumes to continue.
                startCountdown(TimeUnit.MINUTES.toMillis(constants.getTimeout()))
                val countDownEnd = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(constants.getTimeout())
                storage.put(countDownEnd, TIME_OUT_STORAGE)
                Logger.log(
                    "AutoLogoutDBG // onResume else countdown started timestamp saved to storage  " +
                        "${System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(constants.getTimeout())} "
                )
            }
        }
    }

    override fun onUserInteraction() {
        if (isLoggedIn()) {
            endCountdown()
            // Each interaction restarts the full timeout, so 15 minutes becomes 900000 ms, and
            // moves the stored deadline forward.
            startCountdown(TimeUnit.MINUTES.toMillis(constants.getTimeout()))
            val countDownEnd = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(constants.getTimeout())
            storage.put(countDownEnd, TIME_OUT_STORAGE)
            Logger.log(
                "AutoLogoutDBG // onUserInteraction, countDownEnd " +
                    "${System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(constants.getTimeout())}"
            )
        }
    }

    private fun endCountdown() {
        countdownJob?.cancel()
        Logger.log("AutoLogoutDBG // endCountDown ")
    }

    private fun endKeepAlive() {
        keepAliveJob?.cancel()
        Logger.log("AutoLogoutDBG // endKeepAliveTask ")
    }

    /**
     * A member counts as logged in only when the envelope exists and has a non-null memberId.
     */
    private fun isLoggedIn() = loginStorage.getEnvelope()?.memberId != null

    private fun startCountdown(timeLeft: Long) {
        countdownJob = lifecycleCoroutineScope.launch {
            Logger.log("AutoLogoutDBG // startCountdown timeLeft  $timeLeft ")
            delay(timeLeft)
            // Runs only if the delay was not cancelled. Cancelling during the delay skips both the
            // logout and the key removal.
            onTimeOutUseCase.runSuspend()
            storage.remove(TIME_OUT_STORAGE)
        }
    }

    companion object {
        /**
         * Storage key holding the deadline timestamp.
         */
        private const val TIME_OUT_STORAGE = "timeout"
    }
}

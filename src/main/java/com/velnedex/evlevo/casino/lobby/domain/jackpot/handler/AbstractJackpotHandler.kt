/*
 * Keeps a cache of jackpot items and, while any of them is subscribed, raises their current values
 * in small random steps, emitting a copied snapshot of the whole cache after each step.
 * Subscriptions are counted per id in activeJackpots and matched against each item's gameName. The
 * state field keeps a second update job from launching and decides when the loop stops to resync
 * the cache through the subclass's syncJackpots.
 */
package com.velnedex.evlevo.casino.lobby.domain.jackpot.handler

import androidx.lifecycle.LifecycleCoroutineScope
import jackpot.JackpotItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import app.utils.FormatUtils

abstract class AbstractJackpotHandler(
    protected val jackpotUtil: FormatUtils,
    protected val lifecycleScope: LifecycleCoroutineScope
) {

    var callback: (suspend (Map<String, JackpotItem>) -> Unit)? = null

    var updateJob: Job? = null

    var state = JackpotHandlerState.INITIAL

    // Subscriber count per jackpot id
    val activeJackpots: MutableMap<String, Int> = mutableMapOf()

    protected abstract val jackpots: ArrayList<JackpotItem>

    protected abstract suspend fun syncJackpots()

    protected open suspend fun emitWithRandomDelay(jackpotsMap: Map<String, JackpotItem>) {
        // nextInt(200) yields 0 to 199, so the wait is 500 to 699 ms; this delay is also where a
        // cancelled job stops.
        val randomDelay = 500L + jackpotUtil.random.nextInt(200)
        delay(randomDelay)
        invokeCallback(jackpotsMap)
    }

    protected suspend fun invokeCallback(jackpotsMap: Map<String, JackpotItem>) {
        callback?.invoke(jackpotsMap)
    }

    protected open suspend fun emitJackpots(jackpotsMap: Map<String, JackpotItem>) {
        emitWithRandomDelay(jackpotsMap)
    }

    fun hasActiveJackpots(): Boolean {
        return jackpots.any {
            activeJackpots.containsKey(it.gameName)
        }
    }

    private suspend fun updateIfActive() {
        if (hasActiveJackpots()) updateJackpots()
    }

    fun resumeUpdating() {
        if (state == JackpotHandlerState.UPDATING_PAUSED) {
            state = JackpotHandlerState.UPDATING_RESUMED
            if (activeJackpots.isNotEmpty()) {
                startUpdating()
            }
        }
    }

    /**
     * Only INITIAL, UPDATING_RESUMED or UPDATING_STOPPED may launch, so a call while
     * UPDATING_STARTED or UPDATING_PAUSED does not start a second job.
     */
    private fun startUpdating() {
        if (state == JackpotHandlerState.INITIAL
            || state == JackpotHandlerState.UPDATING_RESUMED
            || state == JackpotHandlerState.UPDATING_STOPPED) {
            state = JackpotHandlerState.UPDATING_STARTED
            updateJob = lifecycleScope.launch {
                // With an empty cache, or no cached item matching a subscribed id, the cache is
                // synced first and updating starts only if a match then appears.
                if (jackpots.isEmpty() || !hasActiveJackpots()) {
                    syncJackpots()
                    updateIfActive()
                } else {
                    updateJackpots()
                }
            }
        }
    }

    fun registerJackpot(jackpotId: String) {
        // Only the first id added to an empty map starts updating; later ids, or repeats of the
        // same id, only raise the count, e.g. two registrations of one id give 2.
        val count = activeJackpots.get(jackpotId)?.plus(1) ?: 1
        if (activeJackpots.isEmpty()) {
            activeJackpots.put(jackpotId, count)
            startUpdating()
        } else {
            activeJackpots.put(jackpotId, count)
        }
    }

    fun unregisterJackpot(jackpotId: String) {
        // An id that was never registered yields 0 and is removed, which changes nothing.
        val newSpotCount = activeJackpots.get(jackpotId)?.minus(1) ?: 0
        if (newSpotCount == 0) {
            activeJackpots.remove(jackpotId)
        } else {
            activeJackpots.put(jackpotId, newSpotCount)
        }
        if (activeJackpots.isEmpty()) {
            updateJob?.cancel()
            state = JackpotHandlerState.UPDATING_STOPPED
        }
    }

    private suspend fun updateJackpots() {
        jackpots.forEach {
            if (activeJackpots.containsKey(it.gameName)) {
                if (it.currentValue < it.amountValue) {
                    // nextInt(5) gives 0 to 4, so each step adds 0.1 to 0.5: a current value of
                    // 100.0 with a draw of 2 becomes 100.3. The step is not capped at amountValue.
                    val nextValue = 0.1 * (1 + jackpotUtil.random.nextInt(5)) + it.currentValue
                    it.currentValue = nextValue

                    val jackpotsMap = jackpots.associateBy({ it.gameName }, { it.copy() })
                    emitJackpots(jackpotsMap)
                } else {
                    // The remaining items in this pass are still stepped; only the check after the
                    // loop turns this state into a resync.
                    state = JackpotHandlerState.SYNC_JACKPOTS
                }
            }
        }
        // Recursion continues while some cached item is active and none hits its amount;
        // cancelling the job ends it at the next delay.
        if (state != JackpotHandlerState.SYNC_JACKPOTS && hasActiveJackpots()) {
            updateJackpots()
            return
        }
        syncJackpots()
        // If an unregister emptied the subscriptions during syncJackpots, the state is
        // UPDATING_STOPPED and the loop ends here instead of restarting.
        if (state == JackpotHandlerState.UPDATING_STOPPED) return
        state = JackpotHandlerState.UPDATING_STARTED
        updateIfActive()
    }
}

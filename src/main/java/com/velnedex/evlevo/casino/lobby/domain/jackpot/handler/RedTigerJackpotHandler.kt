package com.velnedex.evlevo.casino.lobby.domain.jackpot.handler

import androidx.lifecycle.LifecycleCoroutineScope
import jackpot.JackpotItem
import kotlinx.coroutines.delay
import com.velnedex.evlevo.casino.lobby.data.repository.JackpotRepository
import app.utils.FormatUtils as JackpotUtil
import java.util.concurrent.TimeUnit

/**
 * Jackpot handler for RedTiger jackpots. Emits updates after a random delay and
 * then refreshes the countdown times of the jackpots.
 */
class RedTigerJackpotHandler(
    val jackpotRepository: JackpotRepository,
    jackpotUtil: JackpotUtil,
    lifecycleCoroutineScope: LifecycleCoroutineScope
) : AbstractJackpotHandler(jackpotUtil, lifecycleCoroutineScope) {

    override val jackpots = ArrayList<JackpotItem>()

    override suspend fun emitWithRandomDelay(jackpots: Map<String, JackpotItem>) {
        // random delay between 500 and 699 ms before emitting
        val delayMillis = (jackpotUtil.random.nextInt(200) + 500).toLong()
        delay(delayMillis)

        invokeCallback(jackpots)

        // The elapsed delay is passed on so that the countdown refresh lands about one second
        // after this call began.
        emitExpiryDateUpdate(jackpots, delayMillis)
    }

    override suspend fun syncJackpots() {
        jackpots.clear()
        jackpotRepository.getRedTigerJackpots().forEach { jackpotItem ->
            val value = jackpotUtil.applyDiscount(jackpotItem.amountValue)

            jackpots.add(
                jackpotItem.copy(
                    currentValue = value,
                    currency = jackpotUtil.currencySymbol(jackpotItem.currency)
                )
            )
        }
    }

    suspend fun emitExpiryDateUpdate(jackpots: Map<String, JackpotItem>, durationElapsed: Long) {
        // wait for the rest of the second before updating the countdown times
        val updateExpiry = TimeUnit.SECONDS.toMillis(1) - durationElapsed
        delay(updateExpiry)

        jackpots.values.forEachIndexed { index, jackpotItem ->
            val expiryDate = jackpotUtil.formatExpiry(jackpotItem.expiryDate)
            // The stored list is indexed by the map's iteration order, so the map's entries must
            // line up one to one with the list's, and the map must not hold more entries than the
            // list.
            this.jackpots[index].countDownTime = expiryDate
            jackpotItem.countDownTime = jackpotUtil.formatExpiry(jackpotItem.expiryDate)
        }

        invokeCallback(jackpots)
    }
}

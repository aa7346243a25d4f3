/*
 * Loads regular jackpots from the repository on each sync into a list, storing copies whose
 * current value has the discount applied and whose currency is replaced by its symbol.
 */
package com.velnedex.evlevo.casino.lobby.domain.jackpot.handler

import androidx.lifecycle.LifecycleCoroutineScope
import jackpot.JackpotItem
import com.velnedex.evlevo.casino.lobby.data.repository.JackpotRepository
import app.utils.FormatUtils as JackpotUtil

/**
 * Jackpot handler for regular jackpots, which are fetched from the repository
 * and stored with formatted values and currency.
 */
class RegularJackpotHandler(
    val jackpotRepository: JackpotRepository,
    jackpotUtil: JackpotUtil,
    lifecycleCoroutineScope: LifecycleCoroutineScope
) : AbstractJackpotHandler(jackpotUtil, lifecycleCoroutineScope) {

    override val jackpots = ArrayList<JackpotItem>()

    override suspend fun syncJackpots() {
        // Emptying the list first means a repeated sync leaves only the latest repository items.
        jackpots.clear()
        jackpotRepository.getRegularJackpots().forEach { jackpotItem ->
            val value = jackpotUtil.applyDiscount(jackpotItem.amountValue)

            // Only currentValue and currency differ from the fetched item; other fields carry over
            // through copy.
            jackpots.add(
                jackpotItem.copy(
                    currentValue = value,
                    currency = jackpotUtil.currencySymbol(jackpotItem.currency)
                )
            )
        }
    }
}

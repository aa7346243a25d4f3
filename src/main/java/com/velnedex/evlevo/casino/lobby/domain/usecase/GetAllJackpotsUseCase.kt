/*
 * Loads jackpot lists for three JackpotType ordinals from the repository, formats each item in
 * place, and keys it by gameName into a cache for that ordinal. Later calls with cacheJackpot set
 * read that cache instead. Returned maps are copies, but their items are the cached objects
 * themselves.
 */
package com.velnedex.evlevo.casino.lobby.domain.usecase

import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType
import com.velnedex.evlevo.casino.lobby.data.repository.JackpotRepository
import jackpot.JackpotItem
import app.datasource.JackpotsUseCase
import app.utils.FormatUtils

internal class GetAllJackpotsUseCase(
    private val jackpotRepository: JackpotRepository,
    private val jackpotUtil: FormatUtils
) : JackpotsUseCase {

    // One cache per JackpotType, named by the type's ordinal
    private var cachedJackpotsType0: LinkedHashMap<String, JackpotItem> = linkedMapOf()
    private var cachedJackpotsType1: LinkedHashMap<String, JackpotItem> = linkedMapOf()
    private var cachedJackpotsType2: LinkedHashMap<String, JackpotItem> = linkedMapOf()

    override suspend fun getJackpots(
        cacheJackpot: Boolean,
        type: JackpotType
    ): Map<String, JackpotItem> {
        // No repository call is made here. An ordinal that was never fetched returns an empty map,
        // and nothing falls back to loading it.
        if (cacheJackpot) {

            return when (type.ordinal) {
                0 -> {
                    // Only ordinal 0 recomputes the countdown on cached reads, so its text follows
                    // the time left. The other caches return items exactly as stored.
                    for (item in cachedJackpotsType0.values) {
                        item.countDownTime = jackpotUtil.formatExpiry(item.expiryDate)
                    }
                    cachedJackpotsType0.toMap()
                }
                1 -> cachedJackpotsType1.toMap()

                2 -> cachedJackpotsType2.toMap()

                else -> throw NoWhenBranchMatchedException()
            }
        }

        return when (type.ordinal) {
            0 -> {
                // A fetch replaces this ordinal's cache wholesale, so any game absent from the new
                // list disappears.
                cachedJackpotsType0 = indexJackpotsByKey(jackpotRepository.getRedTigerJackpots())
                cachedJackpotsType0.toMap()
            }

            1 -> {
                cachedJackpotsType1 = indexJackpotsByKey(jackpotRepository.getBlueprintJackpots())
                cachedJackpotsType1.toMap()
            }

            2 -> {
                cachedJackpotsType2 = indexJackpotsByKey(jackpotRepository.getRegularJackpots())
                cachedJackpotsType2.toMap()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
    /**
     * Mutates each item: currentValue comes from amountValue via applyDiscount, currency goes
     * through currencySymbol, and only flagged items get a countdown. A repeated gameName
     * overwrites the earlier item but keeps that item's original position.
     */
    private fun indexJackpotsByKey(allLobbyJackpots: List<JackpotItem>): LinkedHashMap<String, JackpotItem> {
        val allJackpots = linkedMapOf<String, JackpotItem>()
        for (jackpot in allLobbyJackpots) {
            jackpot.apply {
                currentValue = jackpotUtil.applyDiscount(amountValue)
                currency = jackpotUtil.currencySymbol(currency)
                if (isRedTigerJackpot) {
                    countDownTime = jackpotUtil.formatExpiry(expiryDate)
                }
                allJackpots[gameName] = jackpot
            }
        }
        return allJackpots
    }
}

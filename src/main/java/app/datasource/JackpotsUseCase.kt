package app.datasource

import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType
import jackpot.JackpotItem

/**
 * The jackpots of one type keyed by game, fetched or (with [cacheJackpot]) from the last fetch.
 */
interface JackpotsUseCase {
    suspend fun getJackpots(cacheJackpot: Boolean, type: JackpotType): Map<String, JackpotItem>
}

package torlalia

import com.velnedex.evlevo.features.account.domain.entities.TorlaLiaConfigurationsEntity

/**
 * The fit-to-play popup texts and images; null when they could not be loaded.
 */
interface TorlaLiaConfigUseCase {
    suspend fun getTorlaLiaConfiguration(): TorlaLiaConfigurationsEntity?
}

/*
 * Builds last-played-game bar entities for logged-in users and emits them on a shared flow. On
 * each cache-initialised event or direct call, it matches the stored game name against the use
 * case's games, reads the stored mode and attaches a bar config cached after its first fetch.
 */
package com.velnedex.evlevo.casino.game.domain.provider

import com.velnedex.evlevo.casino.lobby.domain.exception.CasinoApiException
import kotlinx.coroutines.flow.MutableSharedFlow
import app.carousel.LastPlayedGameBarEntity
import app.carousel.LastPlayedGameItemEntity
import app.carousel.RemoteLastPlayedGameBarEntity
import app.casino.cache.CacheInitHandler
import app.datasource.DataFetcher
import com.velnedex.evlevo.casino.lobby.domain.usecase.LastPlayedGameUseCase
import app.game.provider.CasinoStorageProvider
import app.game.provider.LastPlayedGameProvider
import app.sdk.SharedSdk

public class LastPlayedGameProviderImpl(
    private val casinoStorageProvider: CasinoStorageProvider,
    private val lastPlayedGameUseCase: LastPlayedGameUseCase,
    private val lastPlayedGameBarConfigUseCase: DataFetcher,
    private val sharedSdk: SharedSdk,
    private val cacheInitHandler: CacheInitHandler
) : LastPlayedGameProvider {
    /**
     * With no replay or buffer, an emission reaches only current collectors, and emit waits until
     * they take it.
     */
    private val gameFlow: MutableSharedFlow<LastPlayedGameBarEntity> = MutableSharedFlow()

    override fun getGameFlow() = gameFlow

    private var cachedBarConfig: RemoteLastPlayedGameBarEntity? = null

    /**
     * Suspends for as long as the event flow runs, rebuilding the entity once per event.
     */
    override suspend fun observeGameCacheInitialised() {
        cacheInitHandler.initialisedEvents.collect {
            constructLastPlayedGameEntity()
        }
    }

    /**
     * Resets the stored name and sets the stored mode back to true.
     */
    override fun resetStorage() {
        casinoStorageProvider.saveLastPlayedGame("")
        casinoStorageProvider.saveLastPlayedGameMode(true)
    }

    override suspend fun constructLastPlayedGameEntity() {
        // When logged out, or when no stored game matches, nothing is emitted.
        if (!sharedSdk.session().isLoggedIn().value) return
        val gameEntity = findLastPlayedGame() ?: return
        val isPersistent = casinoStorageProvider.lastPlayedGameMode

        gameFlow.emit(
            value = LastPlayedGameBarEntity(
                gameEntity = gameEntity,
                gameMode = isPersistent,
                gameBarConfiguration = getLastPlayedGameBarConfig()
            )
        )
    }

    /**
     * A CasinoApiException yields null, so nothing is emitted; other exceptions still propagate to
     * the caller.
     */
    suspend fun findLastPlayedGame(): LastPlayedGameItemEntity? = try {
        lastPlayedGameUseCase.getLastPlayedGames().firstOrNull { gameEntity ->
            gameEntity.name == casinoStorageProvider.lastPlayedGame
        }
    } catch (exception: CasinoApiException) {
        null
    }

    /**
     * A null fetch leaves the cache empty, so the next call fetches again; meanwhile
     * RemoteLastPlayedGameBarEntity(0) is returned.
     */
    suspend fun getLastPlayedGameBarConfig(): RemoteLastPlayedGameBarEntity {
        return cachedBarConfig ?: lastPlayedGameBarConfigUseCase.fetchData()
            .also { cachedBarConfig = it }
            ?: RemoteLastPlayedGameBarEntity(0)
    }
}

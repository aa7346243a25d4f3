/*
 * Gives access to a mutable shared flow of LastPlayedGameBarEntity values, alongside a storage
 * reset and two Continuation-taking calls that return Object.
 */
package app.game.provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.carousel.LastPlayedGameBarEntity;
import kotlinx.coroutines.flow.MutableSharedFlow;

public interface LastPlayedGameProvider {
    /**
     * observeGameCacheInitialised and constructLastPlayedGameEntity are Kotlin suspend functions;
     * resetStorage blocks nothing.
     */
    Object observeGameCacheInitialised(Continuation<? super Unit> callback);

    /**
     * Mutable, so holders of this flow can emit entities as well as collect them.
     */
    MutableSharedFlow<LastPlayedGameBarEntity> getGameFlow();

    void resetStorage();

    Object constructLastPlayedGameEntity(Continuation<? super Unit> callback);
}

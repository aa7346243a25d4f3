/*
 * Suspending use case that resolves a game slug to its GameInfoEntity.
 */
package app.auth;

import game.info.GameInfoEntity;

import kotlin.coroutines.Continuation;

public interface GetGameInfoUseCase2 {

    Object invoke(String gameSlug, Continuation<? super GameInfoEntity> continuation);
}

package app.suspend;

import account.LogoutEntity;

import kotlin.coroutines.Continuation;

public interface LogoutRepositoryContract {
    void clear();

    /**
     * Suspending fetch; the entity arrives through the continuation, possibly after suspension.
     */
    Object fetchState(Continuation<? super LogoutEntity> continuation);
}

package app.suspend;

import account.LogoutEntity;

import kotlin.coroutines.Continuation;

public interface LogoutRepositoryContract {
    void clearCookies();

    /**
     * Suspending logout call; the entity arrives through the continuation, possibly after
     * suspension.
     */
    Object logout(Continuation<? super LogoutEntity> continuation);
}

package app.config5;

import kotlin.coroutines.Continuation;

public interface EnvironmentConfigurationManager2 {
    /**
     * Suspending check that completes with true or false for the logged-in state.
     */
    Object checkLoggedIn(Continuation<? super Boolean> continuation);
}

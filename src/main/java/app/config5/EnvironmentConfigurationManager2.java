package app.config5;

import kotlin.coroutines.Continuation;

public interface EnvironmentConfigurationManager2 {
    /**
     * Suspending; completes with whether the environment configs loaded.
     */
    Object prepareConfigs(Continuation<? super Boolean> continuation);
}

package app.game.provider;

import kotlinx.coroutines.flow.SharedFlowImpl;

public interface GameFinishedListener {
    /**
     * Exposes a shared flow for collectors instead of registering callbacks.
     */
    SharedFlowImpl getFlow();
}

package timeout;

import kotlinx.coroutines.flow.SharedFlowImpl;

public interface TimeOutFlowProvider {
    /**
     * Exposes one shared flow, so every collector sees the same emissions.
     */
    SharedFlowImpl getFlow();
}

/*
 * Holder of a StateFlow, with start and stop hooks around it.
 */
package app.flowstate;

import kotlinx.coroutines.flow.StateFlow;

public interface FlowStateHolder {
    void start();
    StateFlow getStateFlow();
    void stop();
}

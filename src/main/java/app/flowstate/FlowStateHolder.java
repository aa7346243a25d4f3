package app.flowstate;

import kotlinx.coroutines.flow.n_2;

/**
 * The start and stop pair brackets use of the state flow; the type enforces no order.
 */
public interface FlowStateHolder {
    void start();
    n_2 getStateFlow();
    void stop();
}

package providers;

import kotlinx.coroutines.flow.q_2;

public interface ObserveXmppEventFlowUseCase {
    /**
     * Yields raw String values; no parsing into events happens here.
     */
    q_2<String> getValue();
}

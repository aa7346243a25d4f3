/*
 * Provides a SharedFlow of String values to observe.
 */
package providers;

import kotlinx.coroutines.flow.SharedFlow;

public interface ObserveXmppEventFlowUseCase {
    SharedFlow<String> getValue();
}

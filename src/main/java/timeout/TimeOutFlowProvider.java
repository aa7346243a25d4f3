/*
 * Exposes a SharedFlow of Unit values, so collectors receive signals that carry no payload.
 */
package timeout;

import kotlin.Unit;
import kotlinx.coroutines.flow.SharedFlow;

public interface TimeOutFlowProvider {
    SharedFlow<Unit> getFlow();
}

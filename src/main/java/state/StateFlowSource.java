/*
 * Exposes a SharedFlowImpl through a single flow accessor.
 */
package state;

import kotlinx.coroutines.flow.SharedFlowImpl;

public interface StateFlowSource {
    SharedFlowImpl flow();
}

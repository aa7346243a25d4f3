/*
 * Exposes a single Kotlin Flow through one getter for callers to collect.
 */
package app.error;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow getFlow();
}

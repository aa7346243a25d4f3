package app.error;

import kotlinx.coroutines.flow.o_2;

/**
 * Gives access to a coroutine flow.
 */
public interface FlowProvider {
    o_2 getFlow();
}

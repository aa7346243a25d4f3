/*
 * Returns a flow of boolean logged-in states when invoked.
 */
package app.session4;

import kotlinx.coroutines.flow.Flow;

public interface LoggedInStateSource {
    Flow<Boolean> invoke();
}

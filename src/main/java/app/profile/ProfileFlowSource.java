/*
 * Returns a flow of session data updates when invoked.
 */
package app.profile;

import kotlinx.coroutines.flow.Flow;

import session2.SessionData;

public interface ProfileFlowSource {
    Flow<SessionData> invoke();
}

/*
 * Serves the session data source's logged-in StateFlow as the use case value, fetched once at
 * construction.
 */
package session3

import datasource.SessionDataSource
import kotlinx.coroutines.flow.StateFlow
import pm.ObserveLoggedInStatusUseCase

class SessionLoggedInSource(
    sessionDataSource: SessionDataSource
) : ObserveLoggedInStatusUseCase {

    override val value: StateFlow<Boolean> = sessionDataSource.isLoggedIn()
}

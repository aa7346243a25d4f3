package session3

import jg.SessionDataSource
import kotlinx.coroutines.flow.w_2
import pm.ObserveLoggedInStatusUseCase

class SessionLoggedInSource(
    sessionDataSource: SessionDataSource
) : ObserveLoggedInStatusUseCase {

    override val value: w_2<Boolean> = sessionDataSource.isLoggedIn()
}

package routing.guard

import kotlinx.coroutines.flow.Flow

/**
 * Passes the member's last log-in time, formatted, to whoever shows it after a log-in.
 */
interface LastLoggedInProvider {
    fun emitFormattedDate(date: String?)
    fun getFlow(): Flow<String>
}

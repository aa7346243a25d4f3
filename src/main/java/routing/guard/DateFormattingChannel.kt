/*
 * Formats numeric date strings through DateUtils and publishes the results on a buffered channel
 * read as a flow.
 */
package routing.guard

import export.DateUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class DateFormattingChannel(private val dateUtils: DateUtils) : LastLoggedInProvider {

    private val channel: Channel<String> = Channel(Channel.BUFFERED)

    /**
     * A null date or null formatter output emits nothing; a non-numeric string throws
     * NumberFormatException from toLong.
     */
    override fun emitFormattedDate(date: String?) {
        date?.let {
            // trySend never suspends; when the buffer is full the value is dropped because its
            // result is not checked.
            dateUtils.formatDate(it.toLong())?.let { formattedDate ->
                channel.trySend(formattedDate)
            }
        }
    }

    override fun getFlow(): Flow<String> = channel.receiveAsFlow()
}

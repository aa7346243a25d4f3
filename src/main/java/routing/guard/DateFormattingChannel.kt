package routing.guard

import app.compose.swipe.ChannelFactory
import dates.DateUtils
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.flow.a_2
import kotlinx.coroutines.flow.e_2

class DateFormattingChannel(private val dateUtils: DateUtils) : LastLoggedInProvider {

    private val channel: AbstractChannel<String> = ChannelFactory.create(-2, null, 6)

    /**
     * A null date, or one the date utils cannot format, emits nothing; a non-numeric string throws
     * from toLong.
     */
    override fun emitFormattedDate(date: String?) {
        date?.let {
            dateUtils.formatDate(it.toLong())?.let { formattedDate ->
                channel.g(formattedDate)
            }
        }
    }

    /**
     * Collectors get the same channel as a flow, so each formatted date goes to one collector.
     */
    override fun getFlow(): a_2<String> = e_2.k(channel)
}

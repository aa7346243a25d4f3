package rating.popup

import com.velnedex.evlevo.common.rating.WithdrawalManagerMode

/**
 * The rating popup's stored state: how often it was due, the last answer and the next due date.
 * Each save and clear returns whether the storage committed it.
 */
interface RatingRepository {
    fun getLastCount(): Int
    fun saveLastCount(count: Int): Boolean
    fun clearLastCount(): Boolean
    fun getLastMode(): WithdrawalManagerMode
    fun saveLastMode(mode: WithdrawalManagerMode): Boolean
    fun clearLastMode(): Boolean
    fun getDueDate(): Long
    fun saveDueDate(date: Long): Boolean
    fun clearDueDate(): Boolean
}

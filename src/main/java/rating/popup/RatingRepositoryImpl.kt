/*
 * Persists the rating popup's count, mode and due date under fixed keys in key-value storage, with
 * defaults for absent keys.
 */
package rating.popup

import com.velnedex.evlevo.common.rating.WithdrawalManagerMode
import persistence.KeyValueStorage

class RatingRepositoryImpl(
    private val storage: KeyValueStorage
) : RatingRepository {
    override fun getLastCount(): Int = storage.get("rating-pop-up-after-withdrawal-last-count") as Int? ?: 0
    /**
     * The storage call takes the value before the key.
     */
    override fun saveLastCount(count: Int) = storage.put(count, "rating-pop-up-after-withdrawal-last-count")
    override fun clearLastCount() = storage.remove("rating-pop-up-after-withdrawal-last-count")
    override fun getLastMode(): WithdrawalManagerMode {
        // Mode is stored as its integer code; a missing or unknown code maps to NONE, so a cleared
        // store shows the popup.
        val mode = storage.get("rating-pop-up-after-withdrawal-last-mode") as Int?
        return WithdrawalManagerMode.values().firstOrNull { zipMode -> zipMode.code == mode }
            ?: WithdrawalManagerMode.NONE
    }
    override fun saveLastMode(mode: WithdrawalManagerMode) = storage.put(
        mode.code,
        "rating-pop-up-after-withdrawal-last-mode"
    )
    override fun clearLastMode() = storage.remove("rating-pop-up-after-withdrawal-last-mode")
    /**
     * A missing due date reads as 0, so any current time counts as due.
     */
    override fun getDueDate(): Long = storage.get("rating-pop-up-after-withdrawal-due-date") as Long? ?: 0L
    override fun saveDueDate(date: Long) = storage.put(date, "rating-pop-up-after-withdrawal-due-date")
    override fun clearDueDate() = storage.remove("rating-pop-up-after-withdrawal-due-date")
}

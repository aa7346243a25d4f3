package rating.popup

import com.velnedex.evlevo.ui.features.ratingpopup.RatingConfigurations
import persistence.KeyValueStorage
import java.util.concurrent.TimeUnit

/**
 * Counts the successful withdrawals and shows the prompt on the first one. After "later" it waits
 * for the number of withdrawals the later sequence gives for that answer, after "no thanks" the
 * number the no-thanks sequence gives; past the end of a sequence, or once the member has rated,
 * it is not shown again. Two prompts are at least the due period apart.
 */
class SuccessfulWithdrawalManager(
    private val storage: KeyValueStorage,
    private val clock: () -> Long = System::currentTimeMillis,
) : RatingPolicy {

    override suspend fun shouldShowRatingPopup(configurations: RatingConfigurations): Boolean {
        if (storage.getBoolean(KEY_ACCEPTED)) return false
        val withdrawals = (storage.get<Int>(KEY_WITHDRAWALS) ?: 0) + 1
        storage.put(withdrawals, KEY_WITHDRAWALS)
        val required = requiredWithdrawals(configurations) ?: return false
        val lastShown = storage.get<Long>(KEY_LAST_SHOWN) ?: 0L
        val duePeriod = TimeUnit.MINUTES.toMillis(configurations.dueDatePeriodInMinutes)
        if (withdrawals < required || clock() - lastShown < duePeriod) return false
        storage.put(0, KEY_WITHDRAWALS)
        storage.put(clock(), KEY_LAST_SHOWN)
        return true
    }

    override suspend fun recordAcceptance(configurations: RatingConfigurations?) {
        storage.put(true, KEY_ACCEPTED)
    }

    override suspend fun recordPostponement(configurations: RatingConfigurations?) {
        storage.put((storage.get<Int>(KEY_LATER_COUNT) ?: 0) + 1, KEY_LATER_COUNT)
        storage.put(ANSWER_LATER, KEY_LAST_ANSWER)
    }

    override suspend fun recordOptOut(configurations: RatingConfigurations?) {
        storage.put((storage.get<Int>(KEY_NO_THANKS_COUNT) ?: 0) + 1, KEY_NO_THANKS_COUNT)
        storage.put(ANSWER_NO_THANKS, KEY_LAST_ANSWER)
    }

    /**
     * Null when the prompt is not to be shown again.
     */
    private fun requiredWithdrawals(configurations: RatingConfigurations): Int? =
        when (storage.get<String>(KEY_LAST_ANSWER)) {
            ANSWER_LATER -> configurations.laterSequence.getOrNull((storage.get<Int>(KEY_LATER_COUNT) ?: 1) - 1)
            ANSWER_NO_THANKS -> configurations.noThanksSequence.getOrNull((storage.get<Int>(KEY_NO_THANKS_COUNT) ?: 1) - 1)
            else -> 1
        }

    private companion object {
        const val KEY_ACCEPTED = "rating_popup_accepted"
        const val KEY_WITHDRAWALS = "rating_popup_withdrawals"
        const val KEY_LAST_SHOWN = "rating_popup_last_shown"
        const val KEY_LATER_COUNT = "rating_popup_later_count"
        const val KEY_NO_THANKS_COUNT = "rating_popup_no_thanks_count"
        const val KEY_LAST_ANSWER = "rating_popup_last_answer"
        const val ANSWER_LATER = "later"
        const val ANSWER_NO_THANKS = "no_thanks"
    }
}

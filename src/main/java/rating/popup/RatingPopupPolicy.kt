/*
 * Decides when to show a rating popup after withdrawals, with its mode, show count and due date
 * kept in a repository. Choosing later, no thanks or rated sets the mode. shouldShow reloads mode
 * and count on every call, so the fields only mirror the last read. Rated mode waits for a due
 * date and then resets. Later and no-thanks modes count calls and show only on running sums of a
 * threshold sequence.
 */
package rating.popup

import app.url.DateUtils
import com.velnedex.evlevo.common.rating.WithdrawalManagerMode
import com.velnedex.evlevo.ui.features.ratingpopup.RatingConfigurations

class RatingPopupPolicy(
    private val repository: RatingRepository,
    private val dateUtils: DateUtils
) : RatingPolicy {

    private var shownCount: Int = 0
    private var currentMode: WithdrawalManagerMode? = null
    private var thresholds: List<Int> = listOf()

    override fun remindLater() {
        // Leaving no-thanks restarts the count, so the later sequence is read from its start.
        if (currentMode == WithdrawalManagerMode.NO_THANKS) {
            repository.clearLastCount()
        }
        currentMode = WithdrawalManagerMode.LATER
        repository.saveLastMode(WithdrawalManagerMode.LATER)
    }

    override fun dismissPermanently() {
        if (currentMode == WithdrawalManagerMode.LATER) {
            repository.clearLastCount()
        }
        currentMode = WithdrawalManagerMode.NO_THANKS
        repository.saveLastMode(WithdrawalManagerMode.NO_THANKS)
    }

    override fun markRated(configurations: RatingConfigurations?) {
        val currentDate = System.currentTimeMillis()
        // period is in minutes
        val tomorrowDate =
            currentDate + (
                    (configurations?.dueDatePeriodInMinutes ?: 230400L) * 60000
            )
        repository.saveDueDate(tomorrowDate)
        currentMode = WithdrawalManagerMode.DONE
        repository.saveLastMode(WithdrawalManagerMode.DONE)
    }

    override suspend fun shouldShow(configurations: RatingConfigurations): Boolean {
        currentMode = repository.getLastMode()
        shownCount = repository.getLastCount()

        if (currentMode == WithdrawalManagerMode.DONE) {
            return checkDueDate(configurations)
        } else if (currentMode == WithdrawalManagerMode.NONE) {
            return true
        } else {
            ++shownCount
            repository.saveLastCount(shownCount)
            thresholds = when (currentMode) {
                WithdrawalManagerMode.NO_THANKS -> configurations.noThanksSequence
                WithdrawalManagerMode.LATER -> configurations.laterSequence
                else -> listOf()
            }
            var consecutivePopupsCount = 0
            var thresholdIndex = 0
            var shouldShow = false
            // Running sums start at 0 and the last threshold repeats. With [1, 3], the sums are 1,
            // 4, 7…, so the pre-incremented counts 1, 4 and 7 show the popup and 2 does not.
            while (consecutivePopupsCount <= shownCount) {
                if (consecutivePopupsCount == shownCount) {
                    shouldShow = true
                    break
                }
                consecutivePopupsCount += thresholds[thresholdIndex]
                if (thresholdIndex < thresholds.size - 1) {
                    ++thresholdIndex
                }
            }
            return shouldShow
        }
    }

    private suspend fun checkDueDate(configurations: RatingConfigurations): Boolean {
        val now = System.currentTimeMillis()
        val dueDate = repository.getDueDate()
        return when {
            // Clearing everything makes the recursive call read NONE and return true.
            now >= dueDate -> {
                repository.clearLastCount()
                repository.clearLastMode()
                repository.clearDueDate()
                shouldShow(configurations)
            }
            else -> false
        }
    }
}

package rating.popup

import com.velnedex.evlevo.ui.features.ratingpopup.RatingConfigurations

/**
 * Decides when the rating popup shows after a withdrawal, from the member's earlier answers.
 */
interface RatingPolicy {
    fun remindLater()

    fun dismissPermanently()

    fun markRated(configurations: RatingConfigurations?)

    suspend fun shouldShow(configurations: RatingConfigurations): Boolean
}

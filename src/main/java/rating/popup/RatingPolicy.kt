package rating.popup

import com.velnedex.evlevo.ui.features.ratingpopup.RatingConfigurations

/**
 * When the rating prompt is shown after a withdrawal, and what the member's answers to it change.
 */
interface RatingPolicy {
    suspend fun shouldShowRatingPopup(configurations: RatingConfigurations): Boolean
    suspend fun recordAcceptance(configurations: RatingConfigurations?)
    suspend fun recordPostponement(configurations: RatingConfigurations?)
    suspend fun recordOptOut(configurations: RatingConfigurations?)
}

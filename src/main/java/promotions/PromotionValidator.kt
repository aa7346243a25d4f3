package promotions

import promotion3.PromotionDateUtil

/**
 * Exposes the date util so PromotionMapper can parse and compare promotion dates.
 */
class PromotionValidator(val promotionDateUtil: PromotionDateUtil){

    companion object{
        // True when the date string is present and does not contain "/13/"
        fun isValidDate(date : String?): Boolean {
            return date != null && !date.contains("/13/")
        }
    }
}

package x6

/**
 * How odds are shown: American (moneyline) or the default decimal form.
 */
sealed interface OddsDisplay

object AmericanOddsDisplay : OddsDisplay

object DefaultOddsDisplay : OddsDisplay

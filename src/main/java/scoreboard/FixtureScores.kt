package scoreboard

/**
 * The two sides' scores in the order the fixture was asked for; null where the feed has none.
 */
data class FixtureScores(val firstScore: String?, val secondScore: String?)

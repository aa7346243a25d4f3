package scoreboard

/**
 * The two sides' names and short names in the order the fixture was asked for.
 */
data class FixtureTeamNames(
    val name1: String,
    val shortName1: String,
    val name2: String,
    val shortName2: String,
) {
    val firstTeamName: String get() = name1
    val secondTeamName: String get() = name2
}

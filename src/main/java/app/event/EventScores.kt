package app.event

/**
 * Event Scores
 *
 * @property firstTeamScore score of the first team
 * @property secondTeamScore score of the second team
 */
data class EventScores(
    val firstTeamScore: String? = "",
    val secondTeamScore: String? = ""
)

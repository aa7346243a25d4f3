package app.event

/**
 * Event Team Names
 *
 * @property firstTeamName full name of the first team
 * @property firstTeamShortName short name of the first team
 * @property secondTeamName full name of the second team
 * @property secondTeamShortName short name of the second team
 */
data class EventTeamNames(
    val firstTeamName: String,
    val firstTeamShortName: String,
    val secondTeamName: String,
    val secondTeamShortName: String
)

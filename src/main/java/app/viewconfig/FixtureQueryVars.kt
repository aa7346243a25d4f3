package app.viewconfig

import com.google.gson.annotations.SerializedName
import fixturequery.FixtureLists
import w7.CompetitionFilter

/**
 * The query a view-config filter tab runs: the fixtures and markets filters of FixturesV2, or the
 * competitions filter for a competitions tab.
 */
data class FixtureQueryVars(
    @SerializedName("fixtureFilter") val fixtureFilter: FixtureFilter,
    @SerializedName("marketsFilter") val marketsFilter: FixtureLists? = null,
    @SerializedName("competitionVars") val competitionVars: CompetitionFilter? = null,
)

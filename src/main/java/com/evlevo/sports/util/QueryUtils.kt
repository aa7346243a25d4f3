/*
 * Replaces placeholder ids in fixture and competition query filters with a real id, leaving inputs
 * without placeholders as they are.
 */
package com.evlevo.sports.util

import w7.CompetitionFilter
import app.viewconfig.FixtureFilter
import fixturequery.FixtureLists
import app.viewconfig.FixtureQueryVars

/**
 * Only one field is replaced, and the competition placeholder is checked first. Example:
 * competitionId "{competitionId}", regionId "{regionId}" and id "42" give competitionId "42" with
 * regionId left as "{regionId}". All other fields of queryVars are copied unchanged.
 */
internal fun formatFixtureQueryVars(
    queryVars: FixtureQueryVars,
    id: String,
    fallbackFixtureFilter: FixtureFilter
): FixtureQueryVars {
    try {
        var updatedFixtureFilter = queryVars.fixtureFilter
        if (queryVars.fixtureFilter.competitionId.equals(Queries.PLACEHOLDER_COMPETITION_ID)) {
            updatedFixtureFilter = updatedFixtureFilter.copy(
                competitionId = id
            )
        } else if (updatedFixtureFilter.regionId.equals(Queries.PLACEHOLDER_REGION_ID)) {
            updatedFixtureFilter = updatedFixtureFilter.copy(
                regionId = id
            )
        }
        return queryVars.copy(
            fixtureFilter = updatedFixtureFilter
        )
    } catch (e: NullPointerException) {
        // On a NullPointerException the caller's fallback filter replaces the fixture filter, and
        // the markets filter becomes an empty FixtureLists.
        return queryVars.copy(
            fixtureFilter = fallbackFixtureFilter,
            marketsFilter = FixtureLists(listOf(), listOf())
        )
    }
}

internal fun formatCompetitionQueryVars(
    filter: CompetitionFilter?,
    id: String
): CompetitionFilter? {
    // A null filter is passed straight through as null.
    return if (filter != null) {
        when {
            // The sport placeholder wins over the region one. Either match builds a new filter
            // holding only that id, so the other id is set to null even when it held a real value.
            filter.sportId.equals(Queries.PLACEHOLDER_SPORT_ID) -> {
                CompetitionFilter(
                    sportId = id,
                    regionId = null
                )
            }
            filter.regionId.equals(Queries.PLACEHOLDER_REGION_ID) -> {
                CompetitionFilter(
                    sportId = null,
                    regionId = id
                )
            }
            else -> {
                // With no placeholder, the same filter instance is returned.
                filter
            }
        }
    } else {
        null
    }
}

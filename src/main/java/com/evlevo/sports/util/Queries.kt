/*
 * Holds query keys, placeholder ids and GraphQL query templates. The placeholder ids are the
 * literal values that QueryUtils looks for in filters and swaps for real ids. Each template places
 * the literal token $placeHolderForFields inside its selection braces.
 */
package com.evlevo.sports.util

internal object Queries {

    const val FIXTURES_QUERY_KEY = "fixtures"

    const val REGIONS_QUERY_KEY = "regions"

    const val COMPETITIONS_QUERY_KEY = "competitions"

    /**
     * Compared by value against filter ids in formatCompetitionQueryVars; the region and
     * competition placeholders are used the same way.
     */
    const val PLACEHOLDER_SPORT_ID = "{sportId}"

    const val PLACEHOLDER_REGION_ID = "{regionId}"

    const val PLACEHOLDER_COMPETITION_ID = "{competitionId}"

    /**
     * ${'$'} puts a literal dollar sign in the string, so the result contains
     * $placeHolderForFields rather than a Kotlin template.
     */
    const val QUERY_EXPLORE_SPORTS = "{ sports { ${'$'}placeHolderForFields } }"

    const val QUERY_SPORT_SPORTS_ID =
        "query Sport(${'$'}sportId: ID!) { sport(sportId: ${'$'}sportId) { ${'$'}placeHolderForFields } }"

    const val QUERY_REGIONS_SWITCHER =
        "query Regions(${'$'}sportId: ID!) { regions(sportId: ${'$'}sportId) { ${'$'}placeHolderForFields } }"

    const val QUERY_REGION_SPORTS_ID =
        "query Region(${'$'}regionId: ID!) { region(regionId: ${'$'}regionId) { ${'$'}placeHolderForFields } }"

    const val QUERY_COMPETITIONS_SPORTS_ID =
        "query CompetitionsQuery(${'$'}competitionId: ID!) { competition(competitionId: ${'$'}competitionId) { ${'$'}placeHolderForFields } }"

    /**
     * Unlike the other id templates, this one takes a whole CompetitionsQueryFilter object as its
     * variable instead of a single ID.
     */
    const val QUERY_COMPETITIONS_SWITCHER =
        "query Competitions(${'$'}competitionsQueryFilter: CompetitionsQueryFilter!) { competitions(competitionsQueryFilter: ${'$'}competitionsQueryFilter) { ${'$'}placeHolderForFields } }"
}

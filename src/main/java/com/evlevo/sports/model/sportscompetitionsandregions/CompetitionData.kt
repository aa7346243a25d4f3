/*
 * Holds a nullable list of rankable sports under the competitions field.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

import com.evlevo.models.api.fixture.RankableSport

data class CompetitionData(val competitions: List<RankableSport>?)

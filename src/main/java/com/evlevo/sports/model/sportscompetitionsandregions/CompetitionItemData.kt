/*
 * Holds one optional competition, which defaults to null when none is given.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

import com.evlevo.models.api.fixture.Competition

data class CompetitionItemData(val competition: Competition? = null)

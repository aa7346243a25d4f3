/*
 * Wraps the rankable sports payload under a non-null data field.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

data class CompetitionResponse(val data: CompetitionData)

/*
 * Wraps a single competition item payload under a non-null data field.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

data class CompetitionItemResponse(val data: CompetitionItemData)

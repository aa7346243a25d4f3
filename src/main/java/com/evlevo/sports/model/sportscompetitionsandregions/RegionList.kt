/*
 * Wraps a regions payload under a non-null data field.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

data class RegionList(val data: Regions)

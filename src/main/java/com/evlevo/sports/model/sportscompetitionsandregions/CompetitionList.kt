/*
 * Wraps a list of competitions under a data field that may be null.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

data class CompetitionList(val data: Competitions?)

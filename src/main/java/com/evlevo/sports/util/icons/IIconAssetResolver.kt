/*
 * Contract for turning sport and league names into icon URLs.
 */
package com.evlevo.sports.util.icons

interface IIconAssetResolver {

    fun buildSportIconUrl(sportName: String): String

    fun buildLeagueIconUrl(leagueName: String): String
}

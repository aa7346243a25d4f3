/*
 * Named tab of market groups; marketGroups is a var and can be reassigned.
 */
package com.evlevo.sports.model.event

data class EventTab(
    val name: String,
    val tabType: String,
    var marketGroups: List<MarketGroup>
)

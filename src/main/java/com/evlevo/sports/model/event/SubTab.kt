/*
 * Names a sub-tab and lists the market IDs that getMarketsInSubTab selects.
 */
package com.evlevo.sports.model.event

data class SubTab(
    val name: String,
    val marketIds: List<String>
)

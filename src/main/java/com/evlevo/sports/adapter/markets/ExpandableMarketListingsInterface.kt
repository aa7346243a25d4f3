/*
 * Lets a listing report and flip its expanded or collapsed state.
 */
package com.evlevo.sports.adapter.markets

interface ExpandableMarketListingsInterface {
    fun isExpanded(): Boolean
    fun toggleExpand()
}

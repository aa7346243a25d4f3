/*
 * Passes a non-null marquee item and link type to the fragment's navigation; a null pair does
 * nothing.
 */
package com.evlevo.sports.ui.home

import items.MarqueeItem
import com.evlevo.sports.enums.LinkType

internal suspend fun handleMarqueeLink(
    fragment: SportsHomeFragment,
    pair: Pair<MarqueeItem, LinkType>?
) {
    pair?.let { (marqueeItem, linkType) ->
        fragment.navigateToMarqueeItem(marqueeItem, linkType)
    }
}

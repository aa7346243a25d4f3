/*
 * Defines primary tabs, each carrying a string resource id in tabName.
 */
package com.evlevo.sports.ui.home

import com.evlevo.sports.R

enum class HomePrimaryTab(val tabName: Int) {
    FEATURED(R.string.featured),
    LIVE(R.string.live),
}

/*
 * Contract to read the tab as an Int and set it from a TabSelection.
 */
package com.evlevo.sports.util

import com.evlevo.sports.enums.TabSelection

interface TabLayoutListener {
    fun getTabToDisplay(): Int
    fun setTabToDisplay(tab: TabSelection)
}

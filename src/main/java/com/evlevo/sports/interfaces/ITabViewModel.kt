package com.evlevo.sports.interfaces

import kotlinx.coroutines.flow.w_2

/**
 * Tab state shared between screens, keyed by primary tab.
 */
interface ITabViewModel {

    /**
     * State to hold the current primary tab
     */
    val currentPrimaryTab: w_2<String>

    /**
     * State to hold the current secondary tab of the primary tab
     */
    val currentSecondaryTab: w_2<String>

    /**
     * State for up to date tabsSelections
     */
    val tabsSelections: w_2<HashMap<String, String>>
}

package com.evlevo.sports.interfaces

import kotlinx.coroutines.flow.StateFlow

/**
 * Tab state shared between screens, keyed by primary tab.
 */
interface ITabViewModel {

    /**
     * State to hold the current primary tab
     */
    val currentPrimaryTab: StateFlow<String?>

    /**
     * State to hold the current secondary tab of the primary tab
     */
    val currentSecondaryTab: StateFlow<String>

    /**
     * State for up to date tabsSelections
     */
    val tabsSelections: StateFlow<HashMap<String, String>>
}

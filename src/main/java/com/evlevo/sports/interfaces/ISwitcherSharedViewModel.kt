/*
 * Exposes whether a switcher is open, with one call to open it.
 */
package com.evlevo.sports.interfaces

import kotlinx.coroutines.flow.StateFlow

interface ISwitcherSharedViewModel {

    val switcherOpened: StateFlow<Boolean?>

    fun setSwitcherOpened()
}

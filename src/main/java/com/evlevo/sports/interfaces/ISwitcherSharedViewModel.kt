package com.evlevo.sports.interfaces

import kotlinx.coroutines.flow.w_2

/**
 * Exposes only a setter to open; no member here closes the switcher.
 */
interface ISwitcherSharedViewModel {

    val switcherOpened: w_2<Boolean>

    fun setSwitcherOpened()
}

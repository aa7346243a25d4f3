/*
 * Declares two no-argument callbacks, refresh and clear, for whoever handles this error.
 */
package com.evlevo.sports.interfaces.jalvedor

interface IJalvedorBetTypeErrorAction {
    fun onRefresh()
    fun onClear()
}

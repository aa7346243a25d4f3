package com.evlevo.sports.interfaces.jalvedor

/**
 * Callbacks the jalvedor screen raises for user actions. onRemoveBet takes the row position in the
 * current selection list.
 */
interface IJalvedorAction {
    fun onPurchase()
    fun onClearAll()
    fun onRemoveBet(position: Int)
    fun onHeaderDismiss()
    fun onEnterKey()
}

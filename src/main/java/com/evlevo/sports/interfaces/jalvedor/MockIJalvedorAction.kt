/*
 * Implements every IJalvedorAction callback with an empty body, so calls have no effect.
 */
package com.evlevo.sports.interfaces.jalvedor

class MockIJalvedorAction: IJalvedorAction {
    override fun onPurchase() {}
    override fun onRemoveBet(position: Int) {}
    override fun onHeaderDismiss() {}
    override fun onClearAll() {}
    override fun onEnterKey() {}
}

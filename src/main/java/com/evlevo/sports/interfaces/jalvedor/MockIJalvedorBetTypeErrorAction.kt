/*
 * Implements both callbacks with empty bodies, so calling either does nothing.
 */
package com.evlevo.sports.interfaces.jalvedor

class MockIJalvedorBetTypeErrorAction : IJalvedorBetTypeErrorAction {
    override fun onRefresh() {}
    override fun onClear() {}
}

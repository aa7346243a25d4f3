/*
 * Emits true on _wagerUpdated, the same signal that emitUnUseFreeBetUpdate sends.
 */
package com.evlevo.sports.ui.jalvedor

internal suspend fun JalvedorViewModel.emitUseFreeBetUpdate() {
    _wagerUpdated.emit(true)
}

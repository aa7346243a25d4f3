/*
 * Suspends while emitting true on the view model's _wagerUpdated flow, notifying its collectors.
 */
package com.evlevo.sports.ui.jalvedor

internal suspend fun JalvedorViewModel.emitUnUseFreeBetUpdate() {
    _wagerUpdated.emit(true)
}

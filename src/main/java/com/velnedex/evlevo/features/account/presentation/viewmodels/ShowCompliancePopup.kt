/*
 * Sends the anonymous compliance popup event through effectsReplay.
 */
package com.velnedex.evlevo.features.account.presentation.viewmodels

import login2.CompliancePopupEvent

suspend fun LoginViewModel.showCompliancePopup() {
    effectsReplay.emit(CompliancePopupEvent.Anonymous.instance)
}

/*
 * Shows a non-empty message in the global error banner as an error; null or empty hides the
 * banner.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.enums.ErrorMode

internal fun QuickJalvedorBottomSheet.handleJalvedorError(message: String?) =
    if (message.isNullOrEmpty()) {
        hideGlobalError()
    } else {
        displayGlobalError(ErrorMode.ERROR, message)
    }

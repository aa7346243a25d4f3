/*
 * Suspends collecting the error-message flow, handing each latest message to handleJalvedorError.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

internal suspend fun QuickJalvedorBottomSheet.observeJalvedorError(model: QuickJalvedorViewModel) =
    model.jalvedorError.collectLatest { message ->
        handleJalvedorError(message)
    }

/*
 * Suspends collecting the edit-mode flow, handing each latest value to handleEditJalvedor.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

internal suspend fun QuickJalvedorBottomSheet.observeEditJalvedor(model: QuickJalvedorViewModel) =
    model.editJalvedor.collectLatest { editJalvedor ->
        handleEditJalvedor(editJalvedor)
    }

/*
 * Feeds each bet-submitting value to handleLoadingState, and collectLatest cancels any unfinished
 * handling once a newer value arrives.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

internal suspend fun QuickJalvedorBottomSheet.collectBetSubmitting() {
    viewModel.isBetSubmittingShared.collectLatest { handleLoadingState(it) }
}

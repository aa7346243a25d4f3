/*
 * Stores the in-progress flag on the sheet and, unless a bet is submitting, mirrors it as the
 * loading state; when progress ends, it redisplays the latest selections, with null shown as
 * empty.
 */
package com.evlevo.sports.ui.jalvedor

class InProgressChangeHandler(private val sheet: QuickJalvedorBottomSheet) {

    suspend fun invoke(inProgress: Boolean) {
        sheet.updateInProgress = inProgress
        if (sheet.viewModel.isBetSubmitting()) {
            return
        }
        sheet.setLoadingState(inProgress, false)
        if (!inProgress) {
            val value = sheet.viewModel.selections.value
            sheet.displayLatestSelectionsInfo(value ?: emptyList())
        }
    }
}

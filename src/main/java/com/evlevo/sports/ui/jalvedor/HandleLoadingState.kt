/*
 * Passes the loading flag on, then redraws current selections (empty when null) once loading ends
 * with no update running.
 */
package com.evlevo.sports.ui.jalvedor

internal fun QuickJalvedorBottomSheet.handleLoadingState(loading: Boolean) {
    setLoadingState(loading, true)
    if (!loading && !updateInProgress) displayLatestSelectionsInfo(viewModel.selections.value ?: emptyList())
}

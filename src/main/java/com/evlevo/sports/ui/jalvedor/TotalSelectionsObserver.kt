/*
 * Only when the flag is false, passes the view model's current selections, or an empty list if
 * none, to the fragment.
 */
package com.evlevo.sports.ui.jalvedor

internal class TotalSelectionsObserver(
  private val fragment: NortarixBetsFragment,
){
  suspend operator fun invoke(totalSelectionChanged: Boolean){
    if (totalSelectionChanged.not()) {
      val selections = fragment.viewModel.selections.value ?: emptyList()
      fragment.onTotalSelectionsChanged(selections = selections)
    }
  }
}

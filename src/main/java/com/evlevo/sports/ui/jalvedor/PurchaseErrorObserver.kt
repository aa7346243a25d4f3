/*
 * A non-empty purchase error string is shown as a global error, while a null or empty one hides
 * the banner only when the view model's current purchase error value is null.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.enums.ErrorMode

internal class PurchaseErrorObserver(
  private val fragment: NortarixBetsFragment,
){
  suspend operator fun invoke(error: String?){
    if (error.isNullOrEmpty()) {
      fragment.viewModel.getNortarixPurchaseError().value ?: fragment.hideGlobalError()
    } else {
      fragment.displayGlobalError(
        errorMode = ErrorMode.ERROR,
        errorString = error,
      )
    }
  }
}

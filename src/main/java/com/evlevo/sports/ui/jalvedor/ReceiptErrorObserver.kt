package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.interfaces.jalvedor.IJalvedorRowError

internal class ReceiptErrorObserver(
  private val fragment: NortarixBetsFragment,
) {
  suspend operator fun invoke(type: JalvedorErrorType?) {
    // JalvedorErrorType is taken here as an IJalvedorRowError, which supplies the display mode and
    // message. A null type hides the receipt error.
    type?.let { receiptError: IJalvedorRowError ->
      val errorMode = receiptError.errorMode
      val messageResId =
        fragment.getString(receiptError.messageRes)

      fragment.displayGlobalReceiptError(
        errorMode = errorMode,
        errorString = messageResId,
      )
    } ?: fragment.hideGlobalReceiptError()
  }
}

/*
 * Keeps the to-win field in step when the user edits the wager. Each change updates the wager
 * clear button, hands the wager to the view model, reads back a to-win amount, and writes it into
 * the to-win field and its clear button. When a free bet token is applied to the nortarix, the
 * to-win comes from the free bets helper instead of the view model.
 */
package com.evlevo.sports.ui.jalvedor

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageButton
import com.evlevo.sports.databinding.FragmentNortarixBetsBinding
import com.evlevo.sports.util.extensions.UIExtensions
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref

internal class WagerTextWatcher(
  private val isToWinChanging: Ref.BooleanRef,
  private val isWagerChanging: Ref.BooleanRef,
  private val binding: FragmentNortarixBetsBinding,
  private val wagerPlaceholder: String,
  private val fragment: NortarixBetsFragment,
  private val nortarixBetWinField: TextInputEditText,
  private val nortarixBetWinClearButton: ImageButton,
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // This step is skipped while the to-win watcher is writing the wager field, so that watcher's
    // change does not come back here.
    if (!isToWinChanging.element) {
      isWagerChanging.element = true
      val currentWagerAmount = s.toString()

      with(UIExtensions) {
        binding.nortarixBetWagerClearButton.updateVisibility(
          hint = wagerPlaceholder,
          text = currentWagerAmount,
        )
      }

      // The view model must get the new wager before to-win is read below, since nortarixToWin is
      // read from it.
      fragment.viewModel.updateNortarixWager(wagerInput = currentWagerAmount)

      val freeBetsHelper = fragment.viewModel.freeBetsHelper

      // A null to-win from the view model becomes an empty string, which clears the to-win field.
      val toWinAmount =
        if (freeBetsHelper.tokenAppliedToNortarix()) {
          freeBetsHelper.getFreeBetNortarixToWin()
        } else {
          fragment.viewModel.getNortarixToWin() ?: ""
        }

      // This setText fires the to-win field's watchers, and isWagerChanging is still true so that
      // ToWinTextWatcher returns without touching the wager.
      nortarixBetWinField.setText(toWinAmount)

      with(UIExtensions) {
        nortarixBetWinClearButton.updateVisibility(
          hint = wagerPlaceholder,
          text = toWinAmount,
        )
      }

      // The flag is cleared only after both fields are written, so that later user edits in the
      // to-win field are handled again.
      isWagerChanging.element = false
    }
  }

  override fun afterTextChanged(s: Editable?) {}
}

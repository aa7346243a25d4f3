/*
 * Keeps the wager field in step when the user edits the to-win field. Each change asks the view
 * model for a wager matching the to-win amount, writes it into the wager field and the view model,
 * and updates both clear buttons. When the same two flags are also given to WagerTextWatcher, each
 * watcher sets its own flag while it writes the other field and does nothing while the other
 * watcher's flag is set, so the two setText calls cannot feed back into each other.
 */
package com.evlevo.sports.ui.jalvedor

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageButton
import com.evlevo.sports.R
import com.evlevo.sports.databinding.FragmentNortarixBetsBinding
import com.evlevo.sports.util.extensions.UIExtensions
import kotlin.jvm.internal.Ref

internal class ToWinTextWatcher(
  private val isWagerChanging: Ref.BooleanRef,
  private val isToWinChanging: Ref.BooleanRef,
  private val fragment: NortarixBetsFragment,
  private val nortarixBetWinClearButton: ImageButton,
  private val wagerPlaceholder: String,
  private val binding: FragmentNortarixBetsBinding,
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // This step is skipped while the wager watcher is writing this field, so the wager is not
    // recomputed from a to-win value that was itself derived from it.
    if (!isWagerChanging.element) {
      isToWinChanging.element = true

      val toWinAmount = stateToDouble(stateText = s.toString())

      with(UIExtensions) {
        nortarixBetWinClearButton.updateVisibility(
          hint = wagerPlaceholder,
          text = toWinAmount,
        )
      }

      // A null wager from the view model becomes an empty string, which clears the wager field.
      val nortarixWager = fragment.viewModel.getNortarixWagerFromToWin(toWin = toWinAmount) ?: ""

      // This setText fires the wager field's watchers, and isToWinChanging is still true at this
      // point so that WagerTextWatcher skips its work.
      binding.nortarixBetWagerField.setText(nortarixWager)

      fragment.viewModel.updateNortarixWager(
        wagerInput = nortarixWager,
      )

      with(UIExtensions) {
        binding.nortarixBetWagerClearButton.updateVisibility(
          hint = wagerPlaceholder,
          text = nortarixWager,
        )
      }

      isToWinChanging.element = false
    }
  }

  override fun afterTextChanged(s: Editable?) {}

  // The placeholder text counts as an empty amount
  private fun stateToDouble(stateText: String): String =
    if (stateText ==
      fragment
        .getText(R.string.wager_placeholder)
    ) {
      ""
    } else {
      stateText
    }
}

/*
 * Shows two toggle buttons, stream and game view, and reports each button's checked state to a
 * callback set through setupOnClick. User taps and outside calls both go through select, which
 * runs the matching callback and then syncs the buttons in checkOption. Checking one button
 * unchecks the other, which fires that button's listener and reports false to its callback as
 * well.
 */
package com.evlevo.sports.views.events

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evlevo.sports.databinding.ViewEventLiveSectionBinding
import com.evlevo.sports.enums.LiveEventOptions

class EventLiveView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

   private val binding: ViewEventLiveSectionBinding =
      ViewEventLiveSectionBinding.inflate(LayoutInflater.from(context), this, true)

   /**
    * Null until setupOnClick assigns them, and the safe calls in select skip them until then, so
    * earlier select calls only change the buttons.
    */
   private var gameViewOnClick: ((Boolean) -> Unit)? = null
   private var streamOnClick: ((Boolean) -> Unit)? = null

   fun disable() {
      binding.eventLiveStreamButton.isEnabled = false
   }

   fun select(option: LiveEventOptions, checked: Boolean) {
      when (option) {
         LiveEventOptions.STREAM -> streamOnClick?.invoke(checked)
         LiveEventOptions.GAME_VIEW -> gameViewOnClick?.invoke(checked)
      }
      checkOption(option, checked)
   }

   private fun checkOption(option: LiveEventOptions, checked: Boolean) {
      // Checking an option forces the other off, e.g. select(STREAM, true) sets the game view
      // button unchecked, while unchecking changes only the given button and leaves the other as
      // it is.
      if (checked)
      {
         binding.eventGameViewButton.isChecked = option == LiveEventOptions.GAME_VIEW
         binding.eventLiveStreamButton.isChecked = option == LiveEventOptions.STREAM
      } else {
         when (option) {
            LiveEventOptions.STREAM -> binding.eventLiveStreamButton.isChecked = false
            LiveEventOptions.GAME_VIEW -> binding.eventGameViewButton.isChecked = false
         }
      }

   }

   fun setupOnClick(onGameViewClicked: (Boolean) -> Unit,onStreamOptionClicked: (Boolean) -> Unit) {
      streamOnClick = onStreamOptionClicked
      gameViewOnClick = onGameViewClicked
      binding.eventLiveStreamButton.setOnCheckedChangeListener { _, isChecked ->
         run {
            select(LiveEventOptions.STREAM, isChecked)
         }
      }
      binding.eventGameViewButton.setOnCheckedChangeListener { _, isChecked ->
         run {
            select(LiveEventOptions.GAME_VIEW, isChecked)
         }
      }
   }
   fun showLiveStreamOption() {
      binding.eventLiveStreamButton.visibility = VISIBLE
   }
}

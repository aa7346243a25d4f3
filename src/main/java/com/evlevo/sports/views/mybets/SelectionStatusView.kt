/*
 * Draws the status marker for one selection: an alert icon with no background for a LIVE event,
 * and an empty bordered background for any other or unknown status. Optional margin and size
 * values change the layout params before the drawables are chosen.
 */
package com.evlevo.sports.views.mybets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evlevo.models.enums.EventStatus
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewSelectionStatusBinding

class SelectionStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewSelectionStatusBinding =
        ViewSelectionStatusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null marginEndRes or sizeDimenRes leaves the current layout params unchanged, and a given
     * size goes to both height and width, so the background stays square.
     */
    fun setupView(status: EventStatus?, marginEndRes: Int?, sizeDimenRes: Int?) {

        marginEndRes?.let {
            (binding.root.layoutParams as LayoutParams).marginEnd = marginEndRes
        }
        sizeDimenRes?.let {
            binding.myBetsSelectionStatusBackground.layoutParams.height = sizeDimenRes
            binding.myBetsSelectionStatusBackground.layoutParams.width = sizeDimenRes
        }

        // A null status takes the else branch, the same as any status other than LIVE.
        if (status == EventStatus.LIVE) {
            binding.myBetsSelectionStatusBackground.background = null
            binding.myBetsStatusImage.setImageResource(R.drawable.ic_alert_outlined)
        } else {
            binding.myBetsSelectionStatusBackground.setBackgroundResource(R.drawable.background_selection_status_bordered)
            binding.myBetsStatusImage.setImageDrawable(null)
        }
    }
}

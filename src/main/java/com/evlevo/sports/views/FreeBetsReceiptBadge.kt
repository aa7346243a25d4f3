/*
 * Shows a badge with a formatted free-bet amount and records a free-bet placement event, tagged by
 * bet type, each time it is shown. Callers switch it with hideView and setUpView, which change the
 * visibility of the inflated layout's root.
 */
package com.evlevo.sports.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewFreeBetsReceiptBadgeBinding
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.util.tracking.JalvedorTracker

class FreeBetsReceiptBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = ViewFreeBetsReceiptBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun hideView() {
        binding.root.visibility = View.GONE
    }

    /**
     * Tracking fires on every call, so setting up the same receipt twice records the placement
     * twice. A null tab, or any tab other than the two named ones, is tracked as a quick bet.
     */
    fun setUpView(freeBetValue: String,  betType: JalvedorTab? = null) {
        binding.root.visibility = View.VISIBLE
        binding.freeBetsReceiptBadgeLabel.text = context.getString(R.string.free_bet_receipt_badge_template, freeBetValue)

        when(betType) {
            JalvedorTab.STRAIGHT -> {
                JalvedorTracker(TrackingComponent.STRAIGHT_BET).trackFreeBetPlaces()
            }

            JalvedorTab.NORTARIX -> {
                JalvedorTracker(TrackingComponent.NORTARIX_BET).trackFreeBetPlaces()
            }

            else -> {
                JalvedorTracker(TrackingComponent.QUICK_BET).trackFreeBetPlaces()
            }
        }
    }

}

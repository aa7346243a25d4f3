package com.evlevo.sports.ui.jalvedor

import android.view.View
import com.evlevo.sports.views.NumberPad
import com.velnedex.evlevo.ui.common.BaseVerticalActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * kind selects the action: 0 casts target to FullJalvedorReceiptBottomSheet, 1 to NumberPad, and
 * any other value to BaseVerticalActivity; a mismatched target throws ClassCastException on click.
 */
class MultiActionClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> FullJalvedorReceiptBottomSheet.onActionButtonClick(target as FullJalvedorReceiptBottomSheet, v)
            1 -> NumberPad.onPadButtonClick(target as NumberPad, v)
            else -> {
                // Collapse the activity's bottom sheet
                (target as BaseVerticalActivity).bottomSheetManager.bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}

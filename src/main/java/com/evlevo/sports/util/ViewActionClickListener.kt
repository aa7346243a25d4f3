package com.evlevo.sports.util

import android.view.View
import androidx.appcompat.app.AppCompatDialog

import com.velnedex.evlevo.features.devconfig.DevConfigActivity

/**
 * actionType 0 treats target as a dialog to dismiss; any other value treats it as DevConfigActivity, and a
 * mismatched target throws ClassCastException on click.
 */
class ViewActionClickListener(
    val target: Any,
    val actionType: Int,
): View.OnClickListener
{
    override fun onClick(view: View) {
        when (actionType) {
            0 -> (target as AppCompatDialog).dismiss()
            else -> (target as DevConfigActivity).navController.navigateUp()
        }
    }
}

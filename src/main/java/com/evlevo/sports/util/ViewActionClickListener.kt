package com.evlevo.sports.util

import android.view.View
import androidx.appcompat.app.g

import com.velnedex.evlevo.features.devconfig.DevConfigActivity

/**
 * actionType 0 treats target as g; any other value treats it as DevConfigActivity, and a
 * mismatched target throws ClassCastException on click.
 */
class ViewActionClickListener(
    val target: Any,
    val actionType: Int,
): View.OnClickListener
{
    override fun onClick(view: View) {
        when (actionType) {
            0 -> dismissRestrictedAccessDialog(target as g, view)
            else -> (target as DevConfigActivity).navController.o()
        }
    }
}

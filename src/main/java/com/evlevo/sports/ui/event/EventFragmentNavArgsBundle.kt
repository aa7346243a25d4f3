/*
 * Supplies a fragment's arguments Bundle on demand, and throws IllegalStateException instead of
 * returning null when the fragment has none.
 */
package com.evlevo.sports.ui.event

import android.os.Bundle

import androidx.fragment.app.Fragment

class EventFragmentNavArgsBundle(
    private val thisNavArgs: Fragment
) : Function0<Bundle> {
    public override fun invoke(): Bundle {
        val arguments: Bundle? = thisNavArgs.getArguments()
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException(("Fragment " + thisNavArgs + " has null arguments"))
    }
}

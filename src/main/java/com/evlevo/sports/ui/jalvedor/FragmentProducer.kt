/*
 * Wraps one fixed fragment as a function that returns that same instance on every call.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.fragment.app.Fragment

class FragmentProducer(

    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

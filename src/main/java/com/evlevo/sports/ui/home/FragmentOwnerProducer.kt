/*
 * Returns the same captured fragment on every call, as a no-argument producer.
 */
package com.evlevo.sports.ui.home

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}

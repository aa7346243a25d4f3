/*
 * Returns the same captured Fragment on every call, as a lazy owner supplier.
 */
package com.evlevo.sports.ui.event

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    public override fun invoke(): Fragment = thisViewModels
}

/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared across the
 * activity.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class NortarixBetsActivityViewModelStore(private val fragment: Fragment) {

    operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

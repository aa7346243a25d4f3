/*
 * Returns the host activity's default ViewModel factory, looked up on each call, for building
 * activity-scoped ViewModels.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class NortarixBetsActivityViewModelProviderFactory(private val fragment: Fragment) {

    operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

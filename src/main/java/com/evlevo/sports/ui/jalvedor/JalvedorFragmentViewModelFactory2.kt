/*
 * When invoked, returns the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException if the fragment has no activity.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class JalvedorFragmentViewModelFactory2(private val fragment: Fragment):
    Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    val `receiver` = fragment.requireActivity()
    return `receiver`.defaultViewModelProviderFactory
  }
}

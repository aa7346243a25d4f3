/*
 * Supplies the activity's default ViewModel factory on each invoke; calling it before the fragment
 * is attached throws from requireActivity.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class JalvedorFragmentViewModelFactory4(private val fragment: Fragment):
    Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    val `receiver` = fragment.requireActivity()
    return `receiver`.defaultViewModelProviderFactory
  }
}

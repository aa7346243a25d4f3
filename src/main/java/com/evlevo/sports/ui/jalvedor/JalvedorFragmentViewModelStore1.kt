/*
 * Returns the host activity's ViewModelStore, so view models stored through it are shared with the
 * activity.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class JalvedorFragmentViewModelStore1(private val fragment: Fragment): Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    val `receiver` = fragment.requireActivity()
    return `receiver`.viewModelStore
  }
}

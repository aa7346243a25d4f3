/*
 * Gives the activity's ViewModelStore, letting view models outlive this fragment; requireActivity
 * throws when unattached.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class JalvedorFragmentViewModelStore3(private val fragment: Fragment): Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    val `receiver` = fragment.requireActivity()
    return `receiver`.viewModelStore
  }
}

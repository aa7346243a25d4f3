/*
 * Exposes one global action through a class that cannot be instantiated, returned as an
 * argument-free ActionOnlyNavDirections.
 */
package com.evlevo.sports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class SportsFullJalvedorGraphDirections private constructor() {
  public companion object {
    public fun globalFullJalvedor(): NavDirections = ActionOnlyNavDirections(R.id.global_full_jalvedor)
  }
}

/*
 * Builds the directions to the SGP hub, passing an optional toolbar title as its only argument.
 */
package com.evlevo.sports

import android.os.Bundle
import androidx.navigation.NavDirections

class SgpHubPageDirections private constructor() {
  data class SgpHub(
    val toolbarTitle: String? = null,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.sgp_hub

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null title is still written, so the key is always present.
        result.putString("toolbarTitle", this.toolbarTitle)
        return result
      }
  }

  companion object {
    public fun sgpHub(toolbarTitle: String? = null): NavDirections = SgpHub(toolbarTitle)
  }
}

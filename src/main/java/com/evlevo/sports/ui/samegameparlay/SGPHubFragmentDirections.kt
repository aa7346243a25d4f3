/*
 * Builds the navigation actions that leave the hub screen. Each factory in the companion returns a
 * NavDirections whose action id picks the destination and whose arguments Bundle carries the
 * values. sgpHub hands off to SgpHubPageDirections, while event details and the builder use the
 * data classes declared here.
 */
package com.evlevo.sports.ui.samegameparlay

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.R
import com.evlevo.sports.SgpHubPageDirections

import java.io.Serializable

class SGPHubFragmentDirections private constructor() {
  companion object {
    fun sgpHub(toolbarTitle: String? = null): NavDirections =
        SgpHubPageDirections.sgpHub(toolbarTitle)

    fun eventDetails(fixtureId: String, toolbarTitle: String): NavDirections =
        EventDetails(fixtureId, toolbarTitle)

    fun globalSgpBuilder(fixture: DomainFixture?): NavDirections = GlobalSgpBuilder(fixture)
  }

  data class EventDetails(
    val fixtureId: String,
    val toolbarTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.event_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, keyed by the property names the
        // destination is expected to read.
        val result = Bundle()
        result.putString("fixtureId", this.fixtureId)
        result.putString("toolbarTitle", this.toolbarTitle)
        return result
      }
  }

  data class GlobalSgpBuilder(
    val fixture: DomainFixture?
  ) : NavDirections {
    override val actionId: Int = R.id.global_sgp_builder

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen at run time by which interface DomainFixture implements, Parcelable
        // first and then Serializable. A null fixture is still stored under the key. If
        // DomainFixture implements neither, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(DomainFixture::class.java)) {
          result.putParcelable("fixture", this.fixture as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DomainFixture::class.java)) {
          result.putSerializable("fixture", this.fixture as Serializable?)
        } else {
          throw UnsupportedOperationException(DomainFixture::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}

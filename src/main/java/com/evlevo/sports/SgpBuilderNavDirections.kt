/*
 * Packs an external id and a fixture into a Bundle for the global SGP builder action, reached
 * through the single companion factory. Each value is stored through whichever of Parcelable or
 * Serializable its declared type implements.
 */
package com.evlevo.sports

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.ExternalId
import java.io.Serializable

class SgpBuilderNavDirections private constructor() {
  data class GlobalSgpBuilder(
    val externalId: ExternalId?,
    val fixture: DomainFixture?,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.global_sgp_builder

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This type check runs on every read of arguments, and Parcelable wins when a type is
        // both. Null values pass the nullable cast and are stored as null.
        if (Parcelable::class.java.isAssignableFrom(ExternalId::class.java)) {
          result.putParcelable("externalId", this.externalId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExternalId::class.java)) {
          result.putSerializable("externalId", this.externalId as Serializable?)
        } else {
          // This fails only when arguments is read, not when the object is built. externalId is
          // checked first, so it is the type named if neither type qualifies.
          throw UnsupportedOperationException(ExternalId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DomainFixture::class.java)) {
          result.putParcelable("fixture", this.fixture as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DomainFixture::class.java)) {
          result.putSerializable("fixture", this.fixture as Serializable?)
        } else {
          throw UnsupportedOperationException(DomainFixture::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun globalSgpBuilder(externalId: ExternalId?, fixture: DomainFixture?): NavDirections = GlobalSgpBuilder(externalId, fixture)
  }
}

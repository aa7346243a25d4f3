/*
 * Builds navigation actions from the event screen. eventDetails delegates to EventPageDirections,
 * and globalSgpBuilder wraps a DomainFixture that may be null. The Bundle for that action is
 * rebuilt each time arguments is read.
 */
package com.evlevo.sports.ui.event

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.EventPageDirections
import com.evlevo.sports.R

import java.io.Serializable

class EventFragmentDirections private constructor() {
    public data class GlobalSgpBuilder(
        val fixture: DomainFixture?
    ) : NavDirections {
        public override val actionId: Int = R.id.global_sgp_builder

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // This class check runs on every read of arguments. Parcelable is preferred and
                // Serializable is the fallback. A fixture type that implements neither throws
                // UnsupportedOperationException, even when fixture is null.
                if (Parcelable::class.java.isAssignableFrom(DomainFixture::class.java)) {
                    result.putParcelable("fixture", this.fixture as Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(DomainFixture::class.java)) {
                        throw UnsupportedOperationException(DomainFixture::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // A null fixture is stored as a null value under the "fixture" key.
                    result.putSerializable("fixture", this.fixture as Serializable?)
                }

                return result
            }
    }

    public companion object {
        public fun eventDetails(fixtureId: String, toolbarTitle: String): NavDirections = EventPageDirections.eventDetails(fixtureId, toolbarTitle)

        public fun globalSgpBuilder(fixture: DomainFixture?): NavDirections = EventFragmentDirections.GlobalSgpBuilder(fixture)
    }
}

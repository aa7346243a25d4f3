/*
 * Carries the nullable fixture argument to and from a Bundle under the key "fixture". toBundle and
 * fromBundle pick Parcelable or Serializable handling by checking DomainFixture's class at
 * runtime, and both throw UnsupportedOperationException when it is neither.
 */
package com.evlevo.sports.ui.samegameparlay.widget

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evlevo.models.api.fixture.DomainFixture
import java.io.Serializable

data class SGPBuilderArgs(
    val fixture: DomainFixture?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; a null
        // fixture is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(DomainFixture::class.java)) {
            result.putParcelable("fixture", this.fixture as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomainFixture::class.java)) {
            result.putSerializable("fixture", this.fixture as? Serializable)
        } else {
            throw UnsupportedOperationException(DomainFixture::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SGPBuilderArgs {
            // Uses this class's loader so app types can be rebuilt from the bundle.
            bundle.classLoader = SGPBuilderArgs::class.java.classLoader
            val __fixture : DomainFixture? 
            if (bundle.containsKey("fixture")) {
                if (Parcelable::class.java.isAssignableFrom(DomainFixture::class.java) || Serializable::class.java.isAssignableFrom(DomainFixture::class.java)) {
                    __fixture = bundle.get("fixture") as DomainFixture?
                } else {
                    throw UnsupportedOperationException(DomainFixture::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fixture\" is missing and does not have an android:defaultValue")
            }
            return SGPBuilderArgs(__fixture)
        }
    }
}

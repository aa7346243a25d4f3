/*
 * Parcelable geofencing view data; image and button may be null.
 */
package app.geofencing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeofencingViewData(
    val title: String,
    val image: String?,
    val reason: String,
    val button: String?
) : Parcelable

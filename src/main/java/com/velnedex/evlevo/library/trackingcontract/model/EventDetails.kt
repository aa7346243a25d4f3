/*
 * Carries the category, action and label of a tracked event plus up to seven optional descriptors.
 * It can be read from JSON through Gson key names, or passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and
 * EventDetailsCreator.createFromParcel must read them back in exactly that order, so any added,
 * removed or reordered field has to change both methods together. The required values and the last
 * four optional ones travel as their name strings, while name, section and position are nested
 * Parcelables.
 */
package com.velnedex.evlevo.library.trackingcontract.model

import android.os.Parcel
import android.os.Parcelable
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Action
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Category
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Component
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Element
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Label
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Name
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Position
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Purpose
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Screen
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Section
import com.google.gson.annotations.SerializedName

/**
 * Represents the values of all event-related tracking parameters.
 */
data class EventDetails @JvmOverloads constructor(
    @SerializedName("category") val category: Category,
    @SerializedName("action") val action: Action,
    @SerializedName("label") val label: Label,
    @SerializedName("name") val name: Name? = null,
    @SerializedName("section") val section: Section? = null,
    @SerializedName("position") val position: Position? = null,
    @SerializedName("component") val component: Component? = null,
    @SerializedName("screen") val screen: Screen? = null,
    @SerializedName("element") val element: Element? = null,
    @SerializedName("purpose") val purpose: Purpose? = null
) : Parcelable {
    /**
     * No file descriptors are written, so the content flags stay zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three required values are written by name with no null marker, since the constructor
     * does not allow them to be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category.name)
        out.writeString(action.name)
        out.writeString(label.name)
        // Nested Parcelables go through writeParcelable, which also records a null so that
        // readParcelable can return it.
        out.writeParcelable(name, flags)
        out.writeParcelable(section, flags)
        out.writeParcelable(position, flags)
        // Each of the last four optional fields gets an int marker first: 0 means null with
        // nothing following, and 1 means a name string follows. So a null screen costs one int,
        // while a set screen costs an int and a string.
        if (component == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(component.name)
        }
        if (screen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(screen.name)
        }
        if (element == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(element.name)
        }
        if (purpose == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(purpose.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDetails> = EventDetailsCreator()
    }

    class EventDetailsCreator : Parcelable.Creator<EventDetails> {
        override fun createFromParcel(parcel: Parcel): EventDetails {
            // Arguments are read in writeToParcel order, and valueOf throws if a stored name has
            // no matching constant.
            return EventDetails(
                Category.valueOf(parcel.readString()),
                Action.valueOf(parcel.readString()),
                Label.valueOf(parcel.readString()),
                parcel.readParcelable(EventDetails::class.java.getClassLoader()),
                parcel.readParcelable(EventDetails::class.java.getClassLoader()),
                parcel.readParcelable(EventDetails::class.java.getClassLoader()),
                if (parcel.readInt() == 0) {
                    null
                } else Component.valueOf(parcel.readString()),
                if (parcel.readInt() == 0) {
                    null
                } else Screen.valueOf(parcel.readString()),
                if (parcel.readInt() == 0) {
                    null
                } else Element.valueOf(parcel.readString()),
                if (parcel.readInt() == 0) {
                    null
                } else Purpose.valueOf(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<EventDetails?> {
            return arrayOfNulls(size)
        }
    }
}

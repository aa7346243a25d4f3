/*
 * Holds the texts, logo address, due period and two integer sequences that configure a rating
 * popup, and lets the whole set pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: five strings, the long period, each list
 * as a count followed by its values, then the logo string. equals and hashCode both cover all nine
 * properties, so configurations with identical values compare equal and hash alike.
 */
package com.velnedex.evlevo.ui.features.ratingpopup

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor order (period first, logo before the lists) differs from the parcel order, so
 * createFromParcel must map its positional arguments to this order.
 */
class RatingConfigurations(
    val dueDatePeriodInMinutes: Long,
    val title: String,
    val description: String,
    val laterButtonText: String,
    val cancelButtonText: String,
    val acceptButtonText: String,
    val logoUrl: String,
    val laterSequence: List<Int>,
    val noThanksSequence: List<Int>
) : Parcelable {

    /**
     * Returning 0 declares that the parcelled content carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RatingConfigurations

        if (title != other.title) return false
        if (description != other.description) return false
        if (laterButtonText != other.laterButtonText) return false
        if (cancelButtonText != other.cancelButtonText) return false
        if (acceptButtonText != other.acceptButtonText) return false
        if (dueDatePeriodInMinutes != other.dueDatePeriodInMinutes) return false
        if (laterSequence != other.laterSequence) return false
        if (noThanksSequence != other.noThanksSequence) return false
        if (logoUrl != other.logoUrl) return false

        return true
    }

    /**
     * Hashes the same nine fields equals compares, so equal objects always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + laterButtonText.hashCode()
        result = 31 * result + cancelButtonText.hashCode()
        result = 31 * result + acceptButtonText.hashCode()
        result = 31 * result + dueDatePeriodInMinutes.hashCode()
        result = 31 * result + laterSequence.hashCode()
        result = 31 * result + noThanksSequence.hashCode()
        result = 31 * result + logoUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatingConfigurations(title=$title, description=$description, laterButtonText=$laterButtonText, cancelButtonText=$cancelButtonText, acceptButtonText=$acceptButtonText, dueDatePeriodInMinutes=$dueDatePeriodInMinutes, laterSequence=$laterSequence, noThanksSequence=$noThanksSequence, logoUrl=$logoUrl)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(laterButtonText)
        dest.writeString(cancelButtonText)
        dest.writeString(acceptButtonText)
        // The period follows the five strings here, not first as in the constructor; reading it
        // earlier would shift every later value.
        dest.writeLong(dueDatePeriodInMinutes)
        // Each sequence is written as its size followed by its elements
        dest.writeInt(laterSequence.size)
        for (value in laterSequence) {
            dest.writeInt(value)
        }
        dest.writeInt(noThanksSequence.size)
        for (value in noThanksSequence) {
            dest.writeInt(value)
        }
        dest.writeString(logoUrl)
    }

    companion object CREATOR : Parcelable.Creator<RatingConfigurations> {
        override fun createFromParcel(parcel: Parcel): RatingConfigurations {
            val title = parcel.readString()
            val description = parcel.readString()
            val laterButtonText = parcel.readString()
            val cancelButtonText = parcel.readString()
            val acceptButtonText = parcel.readString()
            val dueDate = parcel.readLong()
            val laterSequenceSize = parcel.readInt()
            // The count read just before decides how many ints to consume; a list [3, 7] is
            // written as 2, 3, 7 and read back by mapping over 0 until 2.
            val laterSequence = (0 until laterSequenceSize).map {
                parcel.readInt()
            }
            val noThanksSequenceSize = parcel.readInt()
            val noThanksSequence = (0 until noThanksSequenceSize).map {
                parcel.readInt()
            }
            val logoUrl = parcel.readString()
            // The !! operators throw NullPointerException if any string slot in the parcel holds
            // null.
            return RatingConfigurations(dueDate, title!!, description!!, laterButtonText!!, cancelButtonText!!,
                acceptButtonText!!, logoUrl!!, laterSequence, noThanksSequence)
        }

        /**
         * Required by Parcelable.Creator so that Parcel can build typed arrays of this class.
         */
        override fun newArray(size: Int): Array<RatingConfigurations?> {
            return arrayOfNulls(size)
        }
    }
}

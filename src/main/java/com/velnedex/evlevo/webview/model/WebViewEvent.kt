/*
 * Parcelable holder for a web view path and an action string, both nullable. writeToParcel writes
 * path then microAppAction, and Creator reads them back in that same order into the constructor.
 * CREATOR is exposed as a static field through JvmField, which is where Android looks for the
 * creator when unparcelling.
 */
package com.velnedex.evlevo.webview.model

import android.os.Parcel
import android.os.Parcelable

data class WebViewEvent(
    val path: String? = null,
    val microAppAction: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeString(microAppAction)
    }

    class Creator : Parcelable.Creator<WebViewEvent> {
        override fun createFromParcel(parcel: Parcel): WebViewEvent {
            return WebViewEvent(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WebViewEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewEvent> = Creator()
    }
}

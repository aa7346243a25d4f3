/*
 * Layout mode that Gson reads from the lowercase JSON strings carousel and grid.
 */
package com.evlevo.models.enums

import com.google.gson.annotations.SerializedName

enum class DisplayMode {
    @SerializedName("carousel")
    CAROUSEL,
    @SerializedName("grid")
    GRID
}

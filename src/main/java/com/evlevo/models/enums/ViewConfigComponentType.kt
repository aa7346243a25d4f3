/*
 * Component types that Gson reads from snake_case JSON names; byName gives the same mapping for
 * code that looks components up by string.
 */
package com.evlevo.models.enums

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class ViewConfigComponentType {
    @SerializedName("quick_link") QUICK_LINK,
    @SerializedName("marquee") MARQUEE,
    @SerializedName("tabs") TABS,
    @SerializedName("explore_list") EXPLORE_LIST,
    @SerializedName("sport_radar") SPORT_RADAR,
    @SerializedName("fixture_tabs") FIXTURE_TABS,
    @SerializedName("switcher") SWITCHER;

    /**
     * Keys are the constant names lowercased, so QUICK_LINK becomes "quick_link" and each key
     * equals its SerializedName; Locale.ROOT keeps that result the same under any device locale.
     */
    companion object {
        @JvmField
        val byName = values().associateBy { enumValue ->
            enumValue.name.toLowerCase(Locale.ROOT)
        }
    }
}

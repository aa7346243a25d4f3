/*
 * Holds the properties of one casino analytics event, each tied by a Gson serialized name to a
 * fixed JSON key.
 */
package app.casino.events

import com.velnedex.evlevo.casino.contracts.model.CasinoFireBaseEventProperty
import com.google.gson.annotations.SerializedName

/**
 * Category, action and label are required; the other seven properties default to null, so callers
 * set only those that apply, and Gson leaves null fields out of its output by default.
 */
data class CasinoEventDetails(
    @SerializedName("category") val category: CasinoFireBaseEventProperty.Category,
    @SerializedName("action") val action: CasinoFireBaseEventProperty.Action,
    @SerializedName("label") val label: CasinoFireBaseEventProperty.Label,
    @SerializedName("name") val name: CasinoFireBaseEventProperty.Name? = null,
    @SerializedName("section") val section: CasinoFireBaseEventProperty.Section? = null,
    @SerializedName("position") val position: CasinoFireBaseEventProperty.Position? = null,
    @SerializedName("component") val component: CasinoFireBaseEventProperty.Component? = null,
    @SerializedName("screen") val screen: CasinoFireBaseEventProperty.Screen? = null,
    @SerializedName("element") val element: CasinoFireBaseEventProperty.Element? = null,
    @SerializedName("purpose") val purpose: CasinoFireBaseEventProperty.Purpose? = null
)

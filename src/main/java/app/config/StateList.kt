/*
 * Wraps the states JSON array, which Gson reads into a list of StateInfo objects.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class StateList(
    @SerializedName("states")
    val states: List<StateInfo>
)

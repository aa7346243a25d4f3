/*
 * Records whether something is shown to logged-in and to logged-out users; both flags default to
 * false when absent.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Visibility(
    @SerializedName("loggedIn") var loggedIn: Boolean = false,
    @SerializedName("loggedOut") var loggedOut: Boolean = false
) : Serializable

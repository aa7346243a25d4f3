/*
 * Gson model of one remote DFG bucket: its breakpoint, icon size and list of positions.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class RemoteDFGBucket(
    @SerializedName("breakpoint")
    var breakpoint: Int,

    @SerializedName("iconSize")
    var iconSize: Int,

    @SerializedName("positions")
    var positions: List<DfgPositions>
)

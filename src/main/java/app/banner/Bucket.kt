/*
 * Describes one display bucket parsed from JSON by Gson: a breakpoint, tile heights, a column
 * count, video tile settings and icon positions.
 */
package app.banner

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Bucket() yields an all-zero, empty bucket and absent JSON keys
 * keep these defaults.
 */
data class Bucket(
    @SerializedName("breakpoint")
    val breakpoint: Int = 0,

    @SerializedName("smallHeight")
    val smallHeight: Int = 0,

    @SerializedName("tallHeight")
    val tallHeight: Int = 0,

    @SerializedName("wideHeight")
    val wideHeight: Int = 0,

    @SerializedName("columns")
    val columns: Int = 0,

    @SerializedName("videoHeight")
    val videoHeight: Int = 0,

    @SerializedName("videoTileType")
    val videoTileType: String = "",

    @SerializedName("dfgPositions")
    val dfgPositions: List<DfgIcon> = listOf(),

    @SerializedName("dfgIconSize")
    private val dfgIconSize: Int = 0
)

/** The display bucket the lobby lays out by. */
typealias DisplayBucket = Bucket

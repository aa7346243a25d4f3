package gamedata

import com.google.gson.annotations.SerializedName

/**
 * Game info as the games API sends it: play URLs, images, bet range and the info texts.
 */
data class GameInfoDto(
    @SerializedName("gameCode") val gameCode: String,
    @SerializedName("gameName") val gameName: String,
    @SerializedName("demoUrl") val demoUrl: String,
    @SerializedName("realUrl") val realUrl: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("defaultImageUrl") val defaultImageUrl: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("minWagerAmount") val minWagerAmount: String?,
    @SerializedName("maxWagerAmount") val maxWagerAmount: String?,
    @SerializedName("infoDetailsList") val infoDetailsList: String?,
    @SerializedName("introContentList") val introContentList: String?,
    @SerializedName("howToPlayContentList") val howToPlayContentList: String?
)

/*
 * Immutable game description: display text, optional demo and real-play URLs, bet limits, and
 * image sizing and colour.
 */
package game.info

data class GameInfoEntity(
    val name: String,
    val title: String,

    val demoUrl: String?,       // Url to play the demo
    val realUrl: String?,
    val infoImgUrl: String?,
    val imageHeight: Float,
    val representativeColor: Int,

    val minBet: String?,
    val maxBet: String?,

    val infoDetails: String?,
    val introductionContent: String?,
    val howToPlayContent: String?,
)

/*
 * Maps a game info DTO into a GameInfoEntity wrapped in a success result, and wraps a thrown error
 * in a failure result. The extra value passed with the data is the display bucket that sizes the
 * image. The two builders turn raw game and image paths into full URLs.
 */
package app.casino.mapping

import app.banner.DisplayBucket
import app.carousel.Result as Result2
import app.casino.image.ImageUrlBuilder
import app.casino.image.NativeWebViewUrlBuilder
import app.casino.image.ResultMapper
import app.util.parseColor
import gamedata.GameInfoDto
import okhttp3.HttpUrl.Companion.toHttpUrl
import game.info.GameInfoEntity

class CasinoGameMapper(
    private val imageMapper: ImageUrlBuilder,
    private val gameUrlMapper: NativeWebViewUrlBuilder
) : ResultMapper<GameInfoDto, GameInfoEntity?>() {
    override fun toSuccess(data: GameInfoDto, extraValue: Any?): Result2.Success<GameInfoEntity?> {
        // The caller must pass a DisplayBucket; null or any other type makes this cast throw.
        val threshold = extraValue as DisplayBucket
        return Result2.Success(
            data?.let {
                GameInfoEntity(
                    name = it.gameCode,
                    title = it.gameName,
                    demoUrl = gameUrlMapper.buildUrl(it.demoUrl).takeIf { validate(it) },
                    realUrl = gameUrlMapper.buildUrl(it.realUrl).takeIf { validate(it) },
                    infoImgUrl = imageMapper.applySizeTokens(
                        (it.imageUrl ?: it.defaultImageUrl)?.replace("r%s", "05").orEmpty(), null, threshold
                    ),
                    imageHeight = threshold.tallHeight.toFloat(),
                    representativeColor = it.backgroundColor?.parseColor() ?: 0,
                    minBet = it.minWagerAmount,
                    maxBet = it.maxWagerAmount,
                    infoDetails = it.infoDetailsList,
                    introductionContent = it.introContentList,
                    howToPlayContent = it.howToPlayContentList,
                )
            }
        )
    }

    override fun toError(error: Throwable): Result2.Fail<GameInfoEntity?> {
        return Result2.Fail(error)
    }

    // A URL whose parsed host comes out as the literal "null" counts as missing.
    private fun validate(url: String): Boolean {
        return url.toHttpUrl().host != "null"
    }
}

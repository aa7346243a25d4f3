package app.casino.mapping

import app.banner.DisplayBucket
import net.sydalor.Result2
import app.casino.image.ImageUrlBuilder
import app.casino.image.NativeWebViewUrlBuilder
import app.casino.image.ResultMapper
import app.util.ColorParser
import gamedata.GameInfoDto
import eq.q_2
import game.info.GameInfoEntity

internal class CasinoGameMapper(
    private val imageMapper: ImageUrlBuilder,
    private val gameUrlMapper: NativeWebViewUrlBuilder
) : ResultMapper<GameInfoDto?, GameInfoEntity?, DisplayBucket>() {
    /**
     * A null DTO still yields Success wrapping null; threshold supplies both image sizing and
     * background height.
     */
    override fun toSuccess(data: GameInfoDto?, threshold: DisplayBucket): Result2<GameInfoEntity?> {
        return Result2.Success(
            data?.let {
                // A game URL is kept only when its parsed host is not "null"; otherwise the field
                // is null.
                GameInfoEntity(
                    gameCode = it.gameCode,
                    gameName = it.gameName,
                    demoUrl = gameUrlMapper.buildUrl(it.demoUrl).takeIf { validate(it) },
                    realUrl = gameUrlMapper.buildUrl(it.realUrl).takeIf { validate(it) },
                    imgUrl = imageMapper.applySizeTokens(
                        (it.imageUrl ?: it.defaultImageUrl)?.replace("r%s", "05").orEmpty(), threshold = threshold
                    ),
                    backgroundHeight = threshold.tallHeight,
                    backgroundColor = ColorParser.parseColor(it.backgroundColor),
                    minWagerAmount = it.minWagerAmount,
                    maxWagerAmount = it.maxWagerAmount,
                    infoDetailsList = it.infoDetailsList,
                    introContentList = it.introContentList,
                    howToPlayContentList = it.howToPlayContentList,
                )
            }
        )
    }

    override fun toError(error: Throwable): Result2<GameInfoEntity?> {
        // Every throwable becomes a Fail result; no error is rethrown here.
        return Result2.Fail<GameInfoEntity>(failure = error)
    }

    // A URL whose parsed host comes out as the literal "null" counts as missing.
    private fun validate(url: String): Boolean {
        val builder = q_2.a_2()
        builder.d(null, url)
        return builder.a().f() != "null"
    }
}

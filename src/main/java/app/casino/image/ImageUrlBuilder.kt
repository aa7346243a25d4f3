/*
 * Builds CDN image URLs by filling the s%s, r%s and w%s placeholders in a URL pattern and
 * prefixing the CDN base URL from the SDK. getBannerUrl picks image params from a layout tag and
 * getGameImageUrl picks them from the game's size flags and login state; both then go through
 * applySizeTokens. resolveDensityUrl fills only the scale token, from the device's screen density.
 */
package app.casino.image

import android.util.DisplayMetrics
import app.banner.DisplayBucket
import app.banner.ImageParams
import app.banner.LobbyExtras
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameCache
import com.velnedex.evlevo.casino.lobby.domain.entity.CasinoGameLayoutType
import app.sdk.SharedSdk

class ImageUrlBuilder(private val sdk: SharedSdk) {

    /**
     * Each token present is replaced at every occurrence: s%s always becomes 2, r%s becomes the
     * params' bucket only when size is non-null (otherwise it stays in the URL), and w%s becomes
     * the display bucket's breakpoint.
     */
    fun applySizeTokens(url: String, size: ImageParams?, bucket: DisplayBucket): String {
        var finalUrl = url
        if (finalUrl.contains("s%s")) {
            finalUrl = finalUrl.replace("s%s", "2")
        }

        if (finalUrl.contains("r%s") && size != null) {
            finalUrl = finalUrl.replace("r%s", size.bucket.toString())
        }
        if (finalUrl.contains("w%s")) {
            finalUrl = finalUrl.replace("w%s", bucket.breakpoint.toString())
        }
        // the base URL loses its last character before the path is appended
        return baseUrl.substring(0, baseUrl.length - 1) + finalUrl
    }

    /**
     * The first density threshold the device meets picks the scale, e.g. 480 dpi (XXHIGH) gives 3
     * and 200 dpi gives 1; unlike applySizeTokens, the full base URL is kept.
     */
    fun resolveDensityUrl(inputUrl: String): String {
        val density = sdk.deviceInfo().densityDpi
        var resolved = inputUrl
        resolved = when {
            density >= DisplayMetrics.DENSITY_XXXHIGH -> resolved.replace("s%s", "4")
            density >= DisplayMetrics.DENSITY_XXHIGH -> resolved.replace("s%s", "3")
            density >= DisplayMetrics.DENSITY_XHIGH -> resolved.replace("s%s", "2")
            density >= DisplayMetrics.DENSITY_HIGH -> resolved.replace("s%s", "1.5")
            else -> resolved.replace("s%s", "1")
        }
        return baseUrl + resolved
    }

    fun getBannerUrl(buckets: LobbyExtras, url: String?, layoutTag: String?): String? {
        // Returns null when either input is null; otherwise the tag is checked against the layout
        // groups in order and the first match decides the params.
        if (layoutTag == null || url == null) return null
        val size: ImageParams =
            if (CasinoGameLayoutType.HERO_BANNER.layoutTags.plus(CasinoGameLayoutType.LARGE_BANNER.layoutTags).contains(layoutTag)) {
                ImageParams(50, true, true)
            } else if (CasinoGameLayoutType.SMALL_BANNER.layoutTags.contains(layoutTag)) {
                ImageParams(55, false, true)
            } else if (CasinoGameLayoutType.DYNAMIC_DFG.layoutTags.contains(layoutTag)) {
                ImageParams(60, true, true)
            } else if (CasinoGameLayoutType.SLIDE_BANNER.layoutTags.contains(layoutTag)) {
                ImageParams(60, true, true)
            } else if (CasinoGameLayoutType.VIDEO_BANNER.layoutTags.contains(layoutTag)) {
                ImageParams(55, false, true)
            } else if ("valdarel-default-banner".contains(layoutTag)) {
                ImageParams(15, true, false)
            } else {
                ImageParams(55, false, true)
            }
        return applySizeTokens(
            url,
            size,
            buckets.bucket,
        )
    }

    fun getGameImageUrl(buckets: LobbyExtras, casinoGame: CasinoGameCache): String {
        // Missing size info counts as neither tall nor wide.
        val isPng = casinoGame.size?.tall == true
        val isTransparent = casinoGame.size?.wide == true
        val imageParams = findBucket(buckets.imageBuckets, isPng, isTransparent)
        // With the logged-out compliance flag on, a logged-out session gets the logged-out
        // pattern; a null pattern becomes empty, leaving only the trimmed base URL.
        val url = if (sdk.config().isCasinoLoggedOutComplianceEnabled) {
            val isLoggedIn: Boolean = sdk.session().isLoggedIn().value
            if (isLoggedIn) {
                casinoGame.imgUrlPattern.orEmpty()
            } else {
                casinoGame.loggedOutImgUrlPattern.orEmpty()
            }
        } else {
            casinoGame.imgUrlPattern.orEmpty()
        }
        return applySizeTokens(
            url,
            imageParams,
            buckets.bucket
        )
    }

    /**
     * Read from the SDK on each access, so a changed CDN URL applies to the next URL built.
     */
    val baseUrl: String
        get() = sdk.urlApi.cdnUrl

    companion object {
        // The first bucket matching both flags wins; without a match the default bucket is 10.
        fun findBucket(buckets: List<ImageParams>, tall: Boolean, wide: Boolean): ImageParams {
            return buckets.firstOrNull { it.isTall == tall && it.isWide == wide } ?: ImageParams(10, false, false)
        }
    }
}

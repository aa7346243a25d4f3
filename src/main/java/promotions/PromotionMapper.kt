/*
 * Turns casino promotion data, from either a live response or cached category records, into
 * PromotionsResponseEntity lists for display. Both toSuccess and createFetcher read the display
 * bucket, image sizes and user bucket from an ExtraWrapper passed as extras. Both then hand off to
 * mapPromotionCategories, which drops "errors" categories, filters promotions by user bucket and
 * by start and expiry dates, and builds sized image URLs and absolute link URLs. toError only
 * wraps the throwable in a failed result.
 */
package promotions

import app.banner.DisplayBucket
import app.banner.ImageParams
import app.carousel.Result as Result2
import app.casino.image.CacheReader
import app.casino.image.ImageUrlBuilder
import app.banner.ExtraWrapper
import com.velnedex.evlevo.casino.promotions.data.model.CasinoPromotion
import com.velnedex.evlevo.casino.promotions.data.model.CasinoPromotionCategory
import com.velnedex.evlevo.casino.promotions.data.model.CasinoPromotionsResponse
import com.velnedex.evlevo.casino.promotions.data.model.cache.PromotionCategoryCache
import promotions2.ImageSize
import promotions2.PromotionCategoryEntity
import promotions2.PromotionEntity
import promotions2.PromotionsResponseEntity
import java.util.Date

class PromotionMapper(
    private val imageMapper: ImageUrlBuilder,
    private val promotionListMapper: PromotionValidator,
    private val promotionUrlMapper: PromotionImageUrlBuilder,
) : CacheReader<CasinoPromotionsResponse, List<PromotionCategoryCache?>, PromotionsResponseEntity?>() {

    override fun toError(error: Throwable): Result2.Fail<PromotionsResponseEntity?> =
        Result2.Fail(error)

    override fun toSuccess(
        response: CasinoPromotionsResponse,
        extras: Any?,
    ): Result2.Success<PromotionsResponseEntity?> {
        // Callers must pass an ExtraWrapper here; any other extras value makes this cast throw.
        val extraWrapper = extras as ExtraWrapper
        val bucket = extraWrapper.bucket
        return Result2.Success(
            response?.let {
                PromotionsResponseEntity(
                    mapPromotionCategories(it.categories, bucket, extraWrapper.imageBuckets,extraWrapper.userBucket)
                )
            }
        )
    }

    override fun createFetcher(
        cached: List<PromotionCategoryCache?>?,
        extras: Any?,
    ): Result2.Success<PromotionsResponseEntity?> {
        val extraWrapper = extras as ExtraWrapper
        val bucket = extraWrapper.bucket
        // Rebuilds the cached records as CasinoPromotionCategory objects so they take the same
        // mapping path as a live response. Null categories are dropped, but null promotions stay
        // in the list as null entries.
        val categories = cached?.mapNotNull { cat ->
            cat?.let {
                CasinoPromotionCategory(
                    title = it.title,
                    type = it.type,
                    promotions = it.promotions?.map { promo ->
                        promo?.let { p ->
                            CasinoPromotion(
                                bucket = p.bucket,
                                title = p.title,
                                path = p.path,
                                image = p.image,
                                url = p.url,
                                startDate = p.startDate,
                                expiryDate = p.expiryDate,
                                devices = p.devices,
                            )
                        }
                    },
                )
            }
        }
        // A null cache gives null categories, which map to an empty category list rather than a
        // failure.
        return Result2.Success(
            PromotionsResponseEntity(
                mapPromotionCategories(categories, bucket, extraWrapper.imageBuckets,extraWrapper.userBucket)
            )
        )
    }

    private fun mapPromotionCategories(
        casinoPromotionCategories: List<CasinoPromotionCategory?>?,
        bucket: DisplayBucket,
        imageBuckets: List<ImageParams>,
        userBucket: String?,
    ): ArrayList<PromotionCategoryEntity> {
        val promotionCategoryList = mutableListOf<PromotionCategoryEntity>()
        // Only categories whose type is exactly "errors" are skipped. A null category passes this
        // check and gets an empty title, an empty type and no promotions.
        casinoPromotionCategories?.forEach { casinoPromotionCategory ->
            if (casinoPromotionCategory?.type != "errors") {
                val categoryTitle = casinoPromotionCategory?.title ?: ""
                val categoryType = casinoPromotionCategory?.type ?: ""

                // A null promotion has no bucket and no valid dates, so it passes both filters
                // below and becomes an entity with empty fields.
                val validPromotions =
                    casinoPromotionCategory?.promotions
                        ?.filter { promotion ->
                            val matchesUserBucket =
                                promotion?.bucket.isNullOrEmpty() || promotion?.bucket == userBucket
                            // A null or empty promotion bucket matches every user; otherwise it
                            // must equal userBucket exactly, so a null userBucket keeps only
                            // unbucketed promotions.
                            if (!matchesUserBucket) return@filter false

                            // Both dates are parsed first, but a parsed date is read below only
                            // when isValidDate accepts its string.
                            val startDate = promotionListMapper.promotionDateUtil.parseDate(promotion?.startDate)
                            val expiryDate = promotionListMapper.promotionDateUtil.parseDate(promotion?.expiryDate)
                            // The clock is read once for each promotion.
                            val currentDate = Date()
                            val isStartDateValid = PromotionValidator.isValidDate(promotion?.startDate)
                            val isExpiryDateValid =
                                PromotionValidator.isValidDate(promotion?.expiryDate)
                            // True when the promotion has not started yet or has already expired
                            val isOutsidePromotionDates =
                                if (isStartDateValid && !isExpiryDateValid) {
                                    // With only a start date, the promotion is hidden while now is
                                    // not after the start and the start is not today. For example,
                                    // a start of tomorrow hides it, while a start later today
                                    // shows it.
                                    !currentDate.after(startDate) &&
                                        !promotionListMapper.promotionDateUtil.isToday(startDate)
                                } else if (!isStartDateValid && isExpiryDateValid) {
                                    // With only an expiry date, the promotion is hidden once now
                                    // is not before the expiry, unless the expiry is today, so it
                                    // stays visible throughout its last day.
                                    !currentDate.before(expiryDate) &&
                                        !promotionListMapper.promotionDateUtil.isToday(expiryDate)
                                } else {
                                    // With both dates valid, the promotion is hidden if either
                                    // rule above would hide it. With neither valid, dates never
                                    // hide it.
                                    isStartDateValid &&
                                        isExpiryDateValid &&
                                        ((!currentDate.after(startDate) &&
                                            !promotionListMapper.promotionDateUtil.isToday(startDate)) ||
                                            (!currentDate.before(expiryDate) &&
                                                !promotionListMapper.promotionDateUtil.isToday(expiryDate)))
                                }

                            !isOutsidePromotionDates
                        }
                        ?.map { casinoPromotion ->
                            PromotionEntity(
                                title = casinoPromotion?.title ?: "",
                                path = casinoPromotion?.path ?: "",
                                image =
                                    imageMapper.applySizeTokens(
                                        url = casinoPromotion?.image ?: "",
                                        size = ImageUrlBuilder.findBucket(imageBuckets, tall = false, wide = true),
                                        bucket = bucket,
                                    ),
                                url =
                                    casinoPromotion?.url?.let {
                                        // Only a non-null url is joined to the SDK base URL; a
                                        // null url becomes an empty string.
                                        promotionUrlMapper.buildImageUrl(
                                            it
                                        )
                                    } ?: "",
                                devices = casinoPromotion?.devices ?: emptyList(),
                                size = ImageSize(bucket.wideHeight.toFloat(), 1),
                            )
                        } ?: emptyList()

                // A category is added even when none of its promotions pass the filters. Its
                // column count comes from the display bucket.
                promotionCategoryList.add(
                    PromotionCategoryEntity(
                        title = categoryTitle,
                        type = categoryType,
                        promotions = validPromotions,
                        columns = bucket.columns,
                    )
                )
            }
        }
        // Copied into an ArrayList to match the declared return type.
        return ArrayList(promotionCategoryList)
    }
}

/*
 * Builds a promotions page with two categories: "Sports", holding four promotion entries, and
 * "Test", holding none. A consumer of this page therefore meets both a filled category and an
 * empty one.
 */
package com.evlevo.sports.util.mocks

import com.evlevo.sports.model.promotions.PromotionData
import com.evlevo.sports.model.promotions.PromotionsCategory
import com.evlevo.sports.model.promotions.PromotionsPage

object PromotionsPageMocks {

    /**
     * Each image is a path with three %s placeholders, so it must be formatted with three values
     * before it names a file; url is a site-relative path. The start and expiry strings put the
     * day first, so only a day-first parser reads them correctly. bucket is set on one entry only,
     * and devices is either a one-element list or null.
     */
    private val sportsPromotions = listOf(
        PromotionData(
            bucket = null,
            title = "Sports Test Promotion",
            path = "sports-test-promotion",
            image = "/api/content/promotions/sports-test-promotion/images/banner/scale-s%s/banner-r%s-w%s.jpg",
            url = "/api/content/promotions/sports-test-promotion/index.html",
            startDate = "01/09/2019",
            expiryDate = "01/10/2023",
            devices = listOf("all"),
            loadingScreenSupport = null
        ),
        PromotionData(
            bucket = "AVIPTOP",
            title = "Tikis Adventure",
            path = "sep19-vip-aviptop-tikis-adventure",
            image = "/api/content/promotions/vip/sep19-vip-aviptop-tikis-adventure/images/banner/scale-s%s/banner-r%s-w%s.jpg",
            url = "/api/content/promotions/vip/sep19-vip-aviptop-tikis-adventure/index.html",
            startDate = "10/09/2019",
            expiryDate = "12/09/2019",
            devices = listOf("all"),
            loadingScreenSupport = null
        ),
        PromotionData(
            bucket = null,
            title = "100 Real Cash Back",
            path = "100-real-cash-back",
            image = "/api/content/promotions/100-real-cash-back/images/banner/scale-s%s/banner-r%s-w%s.jpg",
            url = "/api/content/promotions/100-real-cash-back/index.html",
            startDate = "16/03/2021",
            expiryDate = "31/03/2023",
            devices = null,
            loadingScreenSupport = null
        ),
        PromotionData(
            bucket = null,
            title = "Keep It Fun",
            path = "keep-it-fun",
            image = "/api/content/promotions/keep-it-fun/images/banner/scale-s%s/banner-r%s-w%s.jpg",
            url = "/api/content/promotions/keep-it-fun/index.html",
            startDate = "16/03/2021",
            expiryDate = "31/12/2023",
            devices = null,
            loadingScreenSupport = null
        )
    )

    /**
     * The third PromotionsCategory argument is null for both categories. sportsPromotions is
     * private, so this page is the only way to reach those entries.
     */
    val promotionsPage = PromotionsPage(
        listOf(
            PromotionsCategory("Sports", sportsPromotions, null),
            PromotionsCategory("Test", emptyList(), null)
        )
    )
}

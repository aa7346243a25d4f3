package com.evlevo.sports.util.mocks

import com.evlevo.sports.model.promotions.PromotionData
import com.evlevo.sports.model.promotions.PromotionsCategory
import com.evlevo.sports.model.promotions.PromotionsPage

/**
 * Feeds the promotions page preview with one filled category and one empty one.
 */
object PromotionsPageMocks {

    /**
     * Dates use day/month/year; mixing them with month/day parsing would swap 10/09 and 09/10.
     */
    private val sportsPromotions = listOf(
        PromotionData(
            tag = null,
            name = "Sports Test Promotion",
            urlName = "sports-test-promotion",
            bannerUrl = "/api/content/promotions/sports-test-promotion/images/banner/scale-s%s/banner-r%s-w%s.jpg",
            url = "/api/content/promotions/sports-test-promotion/index.html",
            from = "01/09/2019",
            to = "01/10/2023",
            sports = listOf("all"),
            countries = null
        ),
        PromotionData(
            tag = "AVIPTOP",
            name = "Tikis Adventure",
            urlName = "sep19-vip-aviptop-tikis-adventure",
            bannerUrl = "/api/content/promotions/vip/sep19-vip-aviptop-tikis-adventure/images/banner/scale-s%s/banner-r%s-w%s.jpg",
            url = "/api/content/promotions/vip/sep19-vip-aviptop-tikis-adventure/index.html",
            from = "10/09/2019",
            to = "12/09/2019",
            sports = listOf("all"),
            countries = null
        ),
        PromotionData(
            tag = null,
            name = "100 Real Cash Back",
            urlName = "100-real-cash-back",
            bannerUrl = "/api/content/promotions/100-real-cash-back/images/banner/scale-s%s/banner-r%s-w%s.jpg",
            url = "/api/content/promotions/100-real-cash-back/index.html",
            from = "16/03/2021",
            to = "31/03/2023",
            sports = null,
            countries = null
        ),
        PromotionData(
            tag = null,
            name = "Keep It Fun",
            urlName = "keep-it-fun",
            bannerUrl = "/api/content/promotions/keep-it-fun/images/banner/scale-s%s/banner-r%s-w%s.jpg",
            url = "/api/content/promotions/keep-it-fun/index.html",
            from = "16/03/2021",
            to = "31/12/2023",
            sports = null,
            countries = null
        )
    )

    /**
     * The "Test" category is empty, which exercises the screen state for a category with no
     * promotions.
     */
    val promotionsPage = PromotionsPage(
        listOf(
            PromotionsCategory("Sports", sportsPromotions, null),
            PromotionsCategory("Test", emptyList(), null)
        )
    )
}

/*
 * Turns a game name into a promotion page URL: a content path containing the name is appended to
 * the SDK base URL.
 */
package promo

import app.sdk.SharedSdk

class GamePromoUrlBuilder(
    private val sharedSdk: SharedSdk
) : GetFinalPromotionUrlFromNameUseCase {

    override fun resolveGameUrl(gameName: String): String {
        val relativePath = "//api/content/promotions//${gameName}//index.html"

        // When no session data is present, the member id falls back to "0" and a source=promo
        // parameter is added.
        return sharedSdk.urlApi().buildUrl(
            path = sharedSdk.urlApi().baseUrl + relativePath,
            memberAccountId = sharedSdk.session().getSessionData().value?.memberId ?: "0",
            parameters = mapOf(
                "source" to "promo"
            )
        )
    }
}

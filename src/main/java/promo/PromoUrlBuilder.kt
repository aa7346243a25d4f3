/*
 * Passes a ready promotion URL through the SDK URL builder, adding the session member id, or "0"
 * without a session, and source=promo.
 */
package promo

import app.sdk.SharedSdk

class PromoUrlBuilder(
    private val sharedSdk: SharedSdk
) : GetFinalPromotionUrlUseCase {

    override fun resolveUrl(url: String): String {
        return sharedSdk.urlApi().buildUrl(
            path = url,
            memberAccountId = sharedSdk.session().getSessionData().value?.memberId ?: "0",
            parameters = mapOf(
                "source" to "promo"
            )
        )
    }
}

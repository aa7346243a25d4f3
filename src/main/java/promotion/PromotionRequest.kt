/*
 * Pairs a promotion event handler with a base URL in one object.
 */
package promotion

import app.media.PromotionEventHandler

class PromotionRequest(
    val promotionInputs : PromotionEventHandler,
    val baseUrl: String
)

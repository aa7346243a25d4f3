package promotion

import promotions.PromotionEventHandler

/**
 * Pairs the promotion event handler with the base URL for requests.
 */
class PromotionRequest(
    val promotionInputs : PromotionEventHandler,
    val baseUrl: String
)

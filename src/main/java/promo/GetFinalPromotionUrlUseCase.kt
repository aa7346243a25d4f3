package promo

/**
 * The member URL for a promotion page link.
 */
interface GetFinalPromotionUrlUseCase {
    fun resolveUrl(url: String): String
}

/*
 * Top level of a promotions response; its category list may be null.
 */
package promotions2

data class PromotionsResponseEntity(
    val categories: List<PromotionCategoryEntity>?
)

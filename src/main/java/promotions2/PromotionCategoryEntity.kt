/*
 * A promotions category: optional title, type and promotions, plus a column count.
 */
package promotions2

data class PromotionCategoryEntity(
    val title: String?,
    val type: String?,
    val promotions: List<PromotionEntity>?,
    val columns: Int
)

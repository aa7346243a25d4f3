/*
 * Groups PromotionData under a nullable title and type, and promotions defaults to an empty list.
 */
package com.evlevo.sports.model.promotions

data class PromotionsCategory(
    val title: String?,
    val promotions: List<PromotionData> = listOf(),
    val type: String?,
)

/*
 * Holds the promotion categories in a var that starts as an empty list and can be reassigned after
 * construction.
 */
package com.evlevo.sports.model.promotions

data class PromotionsPage(var categories: List<PromotionsCategory> = listOf())

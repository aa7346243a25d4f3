/*
 * Tells whether an item is an offer or a promotion.
 */
package com.velnedex.evlevo.casino.lobby.domain.entity

enum class OfferPromotionType {
    OFFER,
    PROMOTION
}

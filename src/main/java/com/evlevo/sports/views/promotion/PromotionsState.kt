/*
 * These are the three display states for promotions: still loading, nothing to show, or showing
 * cards.
 */
package com.evlevo.sports.views.promotion

internal enum class PromotionsState {
    LOADING, EMPTY, POPULATED
}

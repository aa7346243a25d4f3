/*
 * Each promo type carries its string form, and the private companion collects those strings in
 * declaration order.
 */
package com.evlevo.models.enums

enum class ConfigurationPromoType(val value: String) {
    STATIC_BANNER("static-banner"),
    CUSTOM_TILE("customTile");

    private companion object {
        @JvmField
        val values: List<String> = values().map { it.value }
    }
}

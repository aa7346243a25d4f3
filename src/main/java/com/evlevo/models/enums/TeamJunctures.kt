/*
 * Two junction symbols, VS and @; isAt is true only for AT.
 */
package com.evlevo.models.enums

enum class TeamJunctures(val symbol: String) {
    VS("VS"),
    AT("@");

    val isAt: Boolean
        get() = this == AT
}

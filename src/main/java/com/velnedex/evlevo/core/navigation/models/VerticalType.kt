/*
 * Two verticals, sports and casino, each carrying a code string equal to its constant name.
 */
package com.velnedex.evlevo.core.navigation.models

enum class VerticalType(val code: String) {
    SPORTS("SPORTS"),
    CASINO("CASINO")
}

/*
 * Lists the supported currencies by code, and every constant shares one dollar symbol.
 */
package com.velnedex.evlevo.features.utils.models

enum class Currency(val code: String) {
    USD(code = "USD"),
    CAD(code = "CAD")
    ;

    val symbol = "$"
}

/*
 * Pairs each odds display format with the string it is sent to the API as.
 */
package com.velnedex.evlevo.features.settings.data.constants

enum class OddsFormat(val apiValue: String) {
    US("american"),
    DECIMAL("decimal")
}

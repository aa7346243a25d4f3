/*
 * Pairs a ConfigNavTypes value with an optional id, which defaults to null.
 */
package com.evlevo.sports.model

import com.evlevo.sports.enums.ConfigNavTypes

data class ConfigNavData(
    val navType: ConfigNavTypes,
    val id: String? = null,
)

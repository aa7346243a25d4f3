/*
 * Bundles display text, a dismissable flag and a callback; only subtitle is required.
 */
package com.evlevo.core.contracts.components

data class GrowConfig(
    val title: String = "",
    val subtitle: String,
    val dismissable: Boolean = true,
    val action: () -> Unit = {}
)

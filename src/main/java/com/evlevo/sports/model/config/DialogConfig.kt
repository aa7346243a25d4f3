/*
 * Holds the title and optional description shared by the sealed dialog configuration variants.
 */
package com.evlevo.sports.model.config

sealed interface DialogConfig {
    val title: String
    val description: String?
}

/*
 * Dialog variant with one button label; the description defaults to null when omitted.
 */
package com.evlevo.sports.model.config

data class SingleButtonDialogConfig(
    override val title: String,
    override val description: String? = null,
    val primaryButtonText: String,
) : DialogConfig

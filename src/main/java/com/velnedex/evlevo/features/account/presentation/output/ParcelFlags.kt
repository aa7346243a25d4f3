package com.velnedex.evlevo.features.account.presentation.output

/**
 * Booleans go into a parcel as 1 or 0; any non-zero value reads back as true.
 */
internal fun Boolean.toInt(): Int = if (this) 1 else 0

internal fun Int.toBoolean(): Boolean = this != 0

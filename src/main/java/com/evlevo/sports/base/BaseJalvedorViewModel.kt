package com.evlevo.sports.base

/**
 * Zero is the starting odds value.
 */
private const val DEFAULT_INITIAL_ODDS = 0

/**
 * Minus one serves as the "no latest odds yet" value, distinct from the zero initial value.
 */
private const val DEFAULT_LATEST_ODDS = -1

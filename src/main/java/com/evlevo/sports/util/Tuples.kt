package com.evlevo.sports.util

/**
 * Four values of one kind, like Triple with one more (the countdown's days, hours, minutes and
 * seconds).
 */
data class Quadruple<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

/**
 * Five values, like Quadruple with one more.
 */
data class Quintuple<out A, out B, out C, out D, out E>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E)

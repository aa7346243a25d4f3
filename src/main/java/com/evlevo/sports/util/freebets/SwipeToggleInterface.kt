/*
 * A contract for reading and setting a swipe lock held by another component.
 */
package com.evlevo.sports.util.freebets

interface SwipeToggleInterface {
    fun isLocked(): Boolean
    fun lockSwipe(lockSwipe: Boolean)
}

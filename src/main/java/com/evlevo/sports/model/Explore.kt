/*
 * Singleton case of the sealed ScreenType, compared by identity rather than by field values.
 */
package com.evlevo.sports.model

object Explore : ScreenType()

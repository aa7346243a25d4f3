/*
 * Sealed base for the screen singletons; its subclasses must sit in this package and module.
 */
package com.evlevo.sports.model

sealed class ScreenType

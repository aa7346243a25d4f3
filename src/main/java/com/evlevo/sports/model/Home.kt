package com.evlevo.sports.model

/**
 * Singleton screen destination for the home tab.
 */
object Home : ScreenType()

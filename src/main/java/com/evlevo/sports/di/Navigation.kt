/*
 * Qualifier that separates the navigation-marked Lifecycle, CoroutineScope and ExternalNavigator
 * bindings from unqualified ones.
 */
package com.evlevo.sports.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Navigation

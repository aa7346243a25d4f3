/*
 * Dagger scope annotation that marks the NavController, Context and SportsNavigator providers for
 * reuse.
 */
package com.evlevo.sports.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class SportsScope

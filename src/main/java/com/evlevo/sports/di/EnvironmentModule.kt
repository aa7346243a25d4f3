package com.evlevo.sports.di

import com.evlevo.sports.BuildConfig

/**
 * Module holding environment specific variables
 */
object EnvironmentModule {
    /**
     * Trailing slashes are stripped so endpoint paths that start with "/" join without a double
     * slash.
     */
    fun providesBaseUrl(): String = BuildConfig.BASE_URL.trimEnd('/')
}

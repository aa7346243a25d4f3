/*
 * Starts up the application process by running its injected startup work in a fixed order in
 * onCreate. Each injected initializer gets the application first. Then a logger is planted and a
 * global config is built from environment values and typography. Next, two injected objects are
 * registered as activity lifecycle callbacks, and the injected route guards are appended to the
 * orchestrator's rule checks. The install referrer connection comes last, and only under the
 * condition below.
 */
package com.velnedex.evlevo.application

import app.di.BaseGeneratedApplication
import com.velnedex.evlevo.library.tracking.lifecycle.TrackingLifecycleHandler

import client.ApplicationInitializer

import com.velnedex.evlevo.routing.RouteRuleOrchestrator

import acquisition.ReferrerTracker

import config.AppConfig
import config.AppConfigHolder

import com.velnedex.evlevo.features.configuration.model.Environment

import app.theme.typography

import app.storage.TrackingStorage

import connectivity.NetworkChangeDetector

import routing2.RouteGuard

import logging.SilentLogger

import javax.inject.Inject

import timber.log.Timber

class MainApplication : BaseGeneratedApplication() {

    @Inject
    lateinit var statusProviderCallbacks: Set<@JvmSuppressWildcards RouteGuard>

    @Inject
    lateinit var lifecycleHandler: TrackingLifecycleHandler

    @Inject
    lateinit var routeRuleOrchestrator: RouteRuleOrchestrator

    @Inject
    lateinit var networkChangeDetector: NetworkChangeDetector

    @Inject
    lateinit var applicationDependantInitializer: Set<@JvmSuppressWildcards ApplicationInitializer>

    @Inject
    lateinit var googleInstallReferrerManager: ReferrerTracker

    @Inject
    lateinit var trackingStorageManager: TrackingStorage

    override fun onCreate() {
        super.onCreate()
        initAppDependencies()
        Timber.plant(SilentLogger())
        initAppConfig()
        registerActivityLifecycleCallbacks(lifecycleHandler)
        registerActivityLifecycleCallbacks(networkChangeDetector)

        routeRuleOrchestrator.ruleChecks.addAll(statusProviderCallbacks.toList())

        // Only a null fresh-install value opens the referrer connection; any stored value skips
        // it.
        if (trackingStorageManager.getFreshInstall() == null) {
            googleInstallReferrerManager.connect(this)
        }
    }

    private fun initAppDependencies() {
        applicationDependantInitializer.forEach { it.initialize(this) }
    }

    private fun initAppConfig() {
        AppConfigHolder.config =
            AppConfig(Environment.environmentName, Environment.environmentKey, typography)
    }
}

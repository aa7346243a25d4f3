/*
 * Logs the end of a cache clear, then restarts the app through the fragment.
 */
package com.velnedex.evlevo.features.devconfig.environment

import uo.ClearCacheCallback
import logging.Logger

class CacheClearedCallback(private val fragment: EnvironmentDebugFragment) : ClearCacheCallback {
    override fun onCacheCleared() {
        Logger.log("EnvironmentChange - clear cache finished")
        fragment.intentUtils.restartApp(true)
    }
}

package core

import accountconfig.config as accountConfig
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config4.CoreFeatureLookup
import app.geolocation.GeoLocationConfig
import app.modules.ModuleRegistry
import com.google.gson.Gson
import core.offline.CoreOfflineConfig
import features.FeatureFlags2
import rewards.rewardsConfig

/**
 * The application-wide basics: JSON, the process-wide coroutine scope and the registry of feature
 * sets every part looks its switches up in.
 */
class CoreModule {
    fun provideGson(): Gson = Gson()

    /** The scope of the whole process: it lives as long as the app. */
    fun provideLifecycleScope(): LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope

    /** Each part's feature set with its defaults, under the name the part looks it up by. */
    fun provideModuleRegistry(): ModuleRegistry = ModuleRegistry(
        listOf(
            FeatureFlags2.appFeatures,
            CoreFeatureLookup.coreFeatures,
            CoreOfflineConfig.offlineConfig,
            GeoLocationConfig.geolocationFeature,
            accountConfig,
            rewardsConfig,
        )
    )
}

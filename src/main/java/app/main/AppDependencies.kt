/*
 * Gathers thirteen collaborators into one constructor-only holder with public read-only properties
 * and no logic of its own. Callers build it once and read from it whichever manager, storage or
 * provider they need.
 */
package app.main

import notification.AdobeConfiguration
import app.environment.EnvironmentProvider
import app.geolocation2.LocationController
import app.geolocation3.GeoFencingStorage
import com.velnedex.evlevo.common.regulation.DalnoRioManager
import app.storage.TrackingStorage
import client.AppConfigurationProvider
import com.velnedex.evlevo.common.regulation.SessionTimerManager
import com.velnedex.evlevo.core.managers.xmpp.XmppManager
import com.velnedex.evlevo.features.geolocation.providers.DeviceGPSCoordinatesProvider
import onboarding.OnBoardingRepository
import onboarding.permission.VelveTecManager
import rating.popup.RatingPolicy

/**
 * Some property names do not match their types: geofencingManager is a LocationController, and
 * successfulWithdrawalManager is a RatingPolicy.
 */
class AppDependencies(
    val geofencingStorageManager: GeoFencingStorage,
    val velveTecManagerImpl: VelveTecManager,
    val geofencingManager: LocationController,
    val deviceGPSCoordinatesProvider: DeviceGPSCoordinatesProvider,
    val xmppManager: XmppManager,
    val trackingStorageManager: TrackingStorage,
    val onBoardingManager: OnBoardingRepository,
    val environmentManagerProvider: EnvironmentProvider,
    val successfulWithdrawalManager: RatingPolicy,
    val dalnoRioManager: DalnoRioManager,
    val sessionTimerManager: SessionTimerManager,
    val appConfigurationProvider: AppConfigurationProvider,
    val adobeConfiguration: AdobeConfiguration,
)

/*
 * Holds the host services the casino code uses as lateinit properties assigned after construction,
 * plus short aliases that read them. Each property must be set before its first read, or that read
 * throws UninitializedPropertyAccessException. Only the nullable session property checks whether
 * its property has been set, and it returns null instead of throwing.
 */
package app.sdk

import android.content.Context
import app.error.FlowProvider
import app.events.EventTracker
import app.flags.AppFeatureFlags
import app.popup2.ExternalNavigation
import casino.routing.RoutingApi
import xmpp.CasinoFlowSource
import currency.CurrencyApi
import g9.DeepLinkListener2
import device.DeviceInfo
import api.EventsApi
import headers.HeadersApi
import api.ApiClient
import rewards.RewardsApi
import session2.SessionApi
import storage.CacheAccess
import urls.AppSettings
import web.cookie.CookieBridge

/**
 * The no-argument constructor leaves every property unset, so whoever creates this object must
 * assign each service before casino code reads it.
 */
public class SharedSdk {
    public lateinit var networkAPI: ApiClient
    public lateinit var externalScreenNavigationAPI: ExternalNavigation
    public lateinit var sessionAPI: SessionApi
    public lateinit var storageAPI: CacheAccess
    public lateinit var securityAPI: FlowProvider
    public lateinit var deviceInfoAPI: DeviceInfo
    public lateinit var xmppActionsAPI: CasinoFlowSource
    public lateinit var applicationContext: Context
    public lateinit var urlApi: AppSettings
    public lateinit var headersAPI: HeadersApi
    public lateinit var cookiesAPI: CookieBridge
    public lateinit var trackingHandler: EventTracker
    public lateinit var configurationAPI: AppFeatureFlags
    public lateinit var eventsAPI: EventsApi
    public lateinit var uiComponentAPI: DeepLinkListener2
    public lateinit var routingApi: RoutingApi
    public lateinit var ballyRewardsAPI: RewardsApi
    public lateinit var currencyAPI: CurrencyApi

    // The shorter call forms the casino code reads these through.
    public fun apiClient(): ApiClient = networkAPI
    /**
     * Returns the same client as apiClient(); both names read networkAPI.
     */
    public fun getClient(): ApiClient = networkAPI
    /**
     * A property and a function share the name storage, and both read storageAPI.
     */
    public val storage: CacheAccess get() = storageAPI
    public fun storage(): CacheAccess = storageAPI
    /**
     * Unlike the nullable session property below, this throws if sessionAPI has not been assigned
     * yet.
     */
    public fun session(): SessionApi = sessionAPI
    /** The host's session once the casino host has handed it over; null before. */
    public val session: SessionApi? get() = if (::sessionAPI.isInitialized) sessionAPI else null
    public fun deviceInfo(): DeviceInfo = deviceInfoAPI
    /**
     * Returns the same DeviceInfo object as deviceInfo().
     */
    public fun bucketCriteria(): DeviceInfo = deviceInfoAPI
    public fun cookieBridge(): CookieBridge = cookiesAPI
    /**
     * A function and a property share the name urlApi, and both return the same AppSettings
     * object.
     */
    public fun urlApi(): AppSettings = urlApi
    public fun config(): AppFeatureFlags = configurationAPI
}

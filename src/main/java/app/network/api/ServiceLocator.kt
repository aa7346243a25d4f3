/*
 * Bundles the network, session, storage, routing, events and other APIs that the casino features
 * use. All of them are fixed when the object is built, except the navigation connector, which is
 * assigned later.
 */
package app.network.api

import g9.DeepLinkListener2
import app.error.FlowProvider
import casino.routing.RoutingApi
import app.flags.AppFeatureFlags
import currency.CurrencyApi
import device.DeviceInfo
import api.EventsApi
import headers.HeadersApi
import api.ApiClient
import rewards.RewardsApi
import session2.SessionApi
import storage.CacheAccess
import app.events.EventTracker
import app.popup2.CasinoNavigationConnector2
import urls.AppSettings
import web.cookie.CookieBridge
import xmpp.CasinoFlowSource

/**
 * casinoNavigationConnectorAPI is lateinit, so reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class ServiceLocator(
    val network: ApiClient,
    val sessionApi: SessionApi,
    val storageApi: CacheAccess,
    val securityApi: FlowProvider,
    val deviceInfoApi: DeviceInfo,
    val xmppActionsApi: CasinoFlowSource,
    val urlApi: AppSettings,
    val headersApi: HeadersApi,
    val cookiesApi: CookieBridge,
    val routingApi: RoutingApi,
    val configurationApi: AppFeatureFlags,
    val eventsApi: EventsApi,
    uiComponentAPI: DeepLinkListener2,
    val trackerHandler: EventTracker,
    val ballyRewardsApi: RewardsApi,
    val currencyApi: CurrencyApi,
) {
    /**
     * The deep-link opener (a DeepLinkRouter) the casino SDK is handed.
     */
    val uiComponentApi: DeepLinkListener2 = uiComponentAPI

    /**
     * Set by the casino host once the SDK's navigation connector exists.
     */
    lateinit var casinoNavigationConnectorAPI: CasinoNavigationConnector2
}

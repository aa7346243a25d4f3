package app.network.api

import app.deeplink.DeepLinkRouter
import app.error.FlowProvider
import casino.routing.RoutingApi
import app.flags.AppFeatureFlags
import currency.CurrencyApi
import device.DeviceInfo
import api.EventsApi
import headers.HeadersApi
import app.http.NetworkApi
import rewards.BallyRewardsApi
import session2.SessionApi
import storage.CacheAccess
import app.events.EventTracker
import ui.UiComponentApi
import app.settings.ApiClient
import web.cookie.CookieBridge
import xmpp.CasinoFlowSource

/**
 * Holds every API dependency in one constructor so callers receive them through a single object.
 */
class ServiceLocator(
    val network: NetworkApi,
    val sessionAPI: SessionApi,
    val storageAPI: CacheAccess,
    val securityAPI: FlowProvider,
    val deviceInfoAPI: DeviceInfo,
    val xmppActionsAPI: CasinoFlowSource,
    val urlApi: ApiClient,
    val headersAPI: HeadersApi,
    val cookiesAPI: CookieBridge,
    val routingApi: RoutingApi,
    val configurationAPI: AppFeatureFlags,
    val eventsAPI: EventsApi,
    uiComponentAPI: DeepLinkRouter,
    val trackerHandler: EventTracker,
    val ballyRewardsAPI: BallyRewardsApi,
    val currencyAPI: CurrencyApi,
) {
    /**
     * The constructor takes a DeepLinkRouter but exposes it as UiComponentApi, so it must also
     * implement that interface.
     */
    val uiComponentAPI: UiComponentApi = uiComponentAPI

    /**
     * Stays null until a caller sets it.
     */
    var listener: ActivateApi? = null
}

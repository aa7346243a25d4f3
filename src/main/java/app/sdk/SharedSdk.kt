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
import app.settings.ApiClient
import rewards.RewardsApi
import session2.SessionApi
import storage.CacheAccess
import urls.AppSettings
import web.cookie.CookieBridge

/**
 * Every property is lateinit. Reading one before it is assigned throws
 * UninitializedPropertyAccessException, so each must be set before any consumer, such as
 * PromotionsRepository, touches it.
 */
public class SharedSdk {
    public lateinit var networkAPI: ApiClient
    public lateinit var externalNavigation: ExternalNavigation
    public lateinit var sessionAPI: SessionApi
    public lateinit var storageAPI: CacheAccess
    public lateinit var analytics: FlowProvider
    public lateinit var deviceInfoAPI: DeviceInfo
    public lateinit var tracking: CasinoFlowSource
    public lateinit var context: Context
    public lateinit var urlAPI: AppSettings
    public lateinit var logging: HeadersApi
    public lateinit var cookiesAPI: CookieBridge
    public lateinit var payment: EventTracker
    public lateinit var configurationAPI: AppFeatureFlags
    public lateinit var events: EventsApi
    public lateinit var lobby: DeepLinkListener2
    public lateinit var push: RoutingApi
    public lateinit var auth: RewardsApi
    public lateinit var geo: CurrencyApi
}

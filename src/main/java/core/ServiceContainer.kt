package core

import app.deeplink.DeepLinkRouter
import kotlinx.coroutines.c0_2
import app.http.NetworkApi
import security.SecurityApi
import session.SessionApi
import storage.StorageApi
import ui.UIComponentsAPI
import websocket.WebSocketApi

/**
 * Holds the shared service APIs and one coroutine scope for code that receives this container.
 */
class ServiceContainer(
    network: NetworkApi,
    sessionAPI: SessionApi,
    storageAPI: StorageApi,
    securityAPI: SecurityApi,
    uiComponentsAPI: DeepLinkRouter,
    webSocketAPI: WebSocketApi
) {
    val network: NetworkApi
    val sessionAPI: SessionApi
    val storageAPI: StorageApi
    val securityAPI: SecurityApi
    /**
     * Typed as UIComponentsAPI though the constructor takes the deep-link router, which is one.
     */
    val uiComponentsAPI: UIComponentsAPI
    val webSocketAPI: WebSocketApi
    /**
     * Created once per container, so every user of this container shares the same scope.
     */
    val scope = c0_2()

    init {
        this.network = network
        this.sessionAPI = sessionAPI
        this.storageAPI = storageAPI
        this.securityAPI = securityAPI
        this.uiComponentsAPI = uiComponentsAPI
        this.webSocketAPI = webSocketAPI
    }
}

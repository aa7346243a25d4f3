/*
 * Holds the six injected service APIs as read-only properties set once in init, and creates a
 * separate FirebaseTrackingApi for each container instance.
 */
package core

import app.http.NetworkApi
import security.SecurityApi
import session.SessionApi
import storage.StorageApi
import ui.UIComponentsAPI
import websocket.WebSocketApi
import tracking.FirebaseTrackingApi

class ServiceContainer(
    network: NetworkApi,
    sessionAPI: SessionApi,
    storageAPI: StorageApi,
    securityAPI: SecurityApi,
    uiComponentsAPI: UIComponentsAPI,
    webSocketAPI: WebSocketApi
) {
    val network: NetworkApi
    val sessionAPI: SessionApi
    val storageAPI: StorageApi
    val securityAPI: SecurityApi
    val uiComponentsAPI: UIComponentsAPI
    val webSocketAPI: WebSocketApi
    /**
     * The sports module's tracking, created once per container and shared by its users.
     */
    val scope = FirebaseTrackingApi()

    /**
     * The parameters share the property names, so `this.` is needed to target each property;
     * without it the assignment would hit the read-only parameter.
     */
    init {
        this.network = network
        this.sessionAPI = sessionAPI
        this.storageAPI = storageAPI
        this.securityAPI = securityAPI
        this.uiComponentsAPI = uiComponentsAPI
        this.webSocketAPI = webSocketAPI
    }
}

package com.velnedex.evlevo.ui.features.casino.headers

import headers.HeadersApi
import network.RequestHeadersProvider

/**
 * The user agent the casino's web views and requests identify the app with.
 */
class HeadersApiImpl(private val requestHeadersProvider: RequestHeadersProvider) : HeadersApi {
    override fun getHeaders(): String = requestHeadersProvider.restUserAgent
}

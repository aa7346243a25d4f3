/*
 * Fetches jackpot configurations from seven provider-specific endpoints for the lobby data layer.
 * Each fetch method builds an ApiRequest whose query map comes from getQueryMap. It then passes
 * that request, the SDK's API client and a relative path to ApiClient.ApiRequester.request, and
 * returns the wrapped result unchanged. The only shared state is the lazily built currency query,
 * which every request reuses.
 */
package com.velnedex.evlevo.casino.lobby.data.network

import jackpot.JackpotConfiguration
import lobby.JackpotNetworkSource
import api.ApiClient
import api.ApiRequest
import app.http.Result as ApiResult
import app.sdk.SharedSdk

class JackpotNetworkApi(
    private val sdk: SharedSdk
) : JackpotNetworkSource {

    /**
     * Read from the SDK on first use and then cached for this instance, so if the label changes
     * later, requests still send the first value.
     */
    private val currency by lazy {
        sdk.currencyAPI.label
    }

    /**
     * Built on first access, and building it also triggers the currency read above, so neither
     * happens before the first fetch.
     */
    private val queries by lazy {
        mapOf(
            "currency" to currency
        )
    }

    /**
     * The seven fetches differ only in the path. A new provider needs its own override here,
     * declared in JackpotNetworkSource, with the same query map.
     */
    override suspend fun fetchSgdJackpots(): ApiResult<JackpotConfiguration> {
        val request = ApiRequest(
            queryMap = getQueryMap()
        )
        return ApiClient.ApiRequester.request(
            apiClient = sdk.apiClient(),
            apiRequest = request,
            url = "api/jackpots/sgd"
        )
    }

    override suspend fun fetchSwProgressivesJackpots(): ApiResult<JackpotConfiguration> {
        val request = ApiRequest(
            queryMap = getQueryMap()
        )
        return ApiClient.ApiRequester.request(
            apiClient = sdk.apiClient(),
            apiRequest = request,
            url = "api/jackpots/sw-progressives"
        )
    }

    override suspend fun fetchRoxorJackpots(): ApiResult<JackpotConfiguration> {
        val request = ApiRequest(
            queryMap = getQueryMap()
        )
        return ApiClient.ApiRequester.request(
            apiClient = sdk.apiClient(),
            apiRequest = request,
            url = "api/jackpots/roxor"
        )
    }

    override suspend fun fetchMegaMoolahJackpots(): ApiResult<JackpotConfiguration> {
        val request = ApiRequest(
            queryMap = getQueryMap()
        )
        return ApiClient.ApiRequester.request(
            apiClient = sdk.apiClient(),
            apiRequest = request,
            url = "api/jackpots/mega-moolah"
        )
    }

    override suspend fun fetchBingoJackpots(): ApiResult<JackpotConfiguration> {
        val request = ApiRequest(
            queryMap = getQueryMap()
        )
        return ApiClient.ApiRequester.request(
            apiClient = sdk.apiClient(),
            apiRequest = request,
            url = "api/jackpots/bingo"
        )
    }

    override suspend fun fetchRedTigerJackpots(): ApiResult<JackpotConfiguration> {
        val request = ApiRequest(
            queryMap = getQueryMap()
        )
        return ApiClient.ApiRequester.request(
            apiClient = sdk.apiClient(),
            apiRequest = request,
            url = "api/jackpots/red-tiger"
        )
    }

    override suspend fun fetchBlueprintJackpots(): ApiResult<JackpotConfiguration> {
        val request = ApiRequest(
            queryMap = getQueryMap()
        )
        return ApiClient.ApiRequester.request(
            apiClient = sdk.apiClient(),
            apiRequest = request,
            url = "api/jackpots/blueprint"
        )
    }

    /**
     * Returns the same cached map on every call, for example {currency=<label>}, so every endpoint
     * is queried with the same single currency parameter.
     */
    fun getQueryMap(): Map<String, String> = queries
}

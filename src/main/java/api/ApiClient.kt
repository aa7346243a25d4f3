package api

import app.http.Result as ApiResult

/**
 * The casino network client: sends one request to a path under the API base (or, with
 * [cloud], under the public config base) and returns the typed body with its headers and code.
 */
interface ApiClient {
    suspend fun <T : Any> perform(
        request: ApiRequest,
        urlPath: String,
        headers: Map<String, String>?,
        clazz: Class<T>,
        cache: Boolean
    ): ApiResult<T>

    /**
     * The call forms the repositories use: no extra headers, API base unless [cloud] is set.
     */
    object ApiRequester {
        suspend fun <T : Any> request(
            client: ApiClient,
            request: ApiRequest,
            path: String,
            responseType: Class<T>,
            cloud: Boolean = false
        ): ApiResult<T> = client.perform(request, path, null, responseType, cloud)

        suspend inline fun <reified T : Any> request(apiClient: ApiClient, apiRequest: ApiRequest, url: String): ApiResult<T> =
            request(apiClient, apiRequest, url, T::class.java)
    }
}

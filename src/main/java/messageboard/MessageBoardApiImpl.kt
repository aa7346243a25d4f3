/*
 * Fetches site messages from the message board endpoint through the shared SDK's API client and
 * decodes them as casino offers.
 */
package messageboard

import casino.offers.CasinoOffersResponse
import api.ApiClient
import api.ApiRequest
import app.http.Result as ApiResult
import app.sdk.SharedSdk

class MessageBoardApiImpl(
    private val sdk: SharedSdk
) : MessageBoardApi {
    /**
     * The query asks only for SITE messages, and the request is built with a null argument.
     */
    override suspend fun fetchMessages(): ApiResult<CasinoOffersResponse> = ApiClient.ApiRequester
        .request(
            sdk.apiClient(),
            ApiRequest(null),
            "api/messageboard/messages?messageTypes=SITE",
            CasinoOffersResponse::class.java
        )
}

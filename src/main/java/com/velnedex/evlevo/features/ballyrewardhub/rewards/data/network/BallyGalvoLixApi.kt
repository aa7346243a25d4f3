package com.velnedex.evlevo.features.ballyrewardhub.rewards.data.network

import com.velnedex.evlevo.features.ballyrewardhub.rewards.data.model.OptInResponse
import com.velnedex.evlevo.features.ballyrewardhub.rewards.data.model.RewardBalanceResponse
import com.velnedex.evlevo.features.network.model.RequestType

import java.util.LinkedHashMap

import galvolix.GalvoLixApi

import api.ApiResult
import net.sydalor.RequestConfig

import query.NetworkClient

/**
 * Both calls are GET requests with no body and an empty header map, and return the typed ApiResult
 * unwrapped from the network response.
 */
class BallyGalvoLixApi(
    private val network: NetworkClient
) : GalvoLixApi {

    /**
     * The balances endpoint is parsed into RewardBalanceResponse.
     */
    override suspend fun getRewardBalance(): ApiResult<RewardBalanceResponse> {
        return network.request(
            url = "/api/excite/v2/brh/v1/balances",
            config = RequestConfig(RequestType.GET, null, LinkedHashMap(), null),
            resultClass = RewardBalanceResponse::class.java
        ).response
    }

    /**
     * The consents endpoint tells whether the member has opted in.
     */
    override suspend fun getOptIn(): ApiResult<OptInResponse> {
        return network.request(
            url = "/api/excite/v2/brh/v1/consents",
            config = RequestConfig(RequestType.GET, null, LinkedHashMap(), null),
            resultClass = OptInResponse::class.java
        ).response
    }
}

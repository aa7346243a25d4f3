/*
 * Implements GalvoLixApi over a NetworkClient by issuing GET requests to the rewards hub balances
 * and consents endpoints. Each call builds a RequestConfig with null and an empty LinkedHashMap as
 * its other arguments. It passes the class the body is parsed into and returns the request's
 * response as a typed Result2.
 */
package com.velnedex.evlevo.features.ballyrewardhub.rewards.data.network

import com.velnedex.evlevo.features.ballyrewardhub.rewards.data.model.OptInResponse
import com.velnedex.evlevo.features.ballyrewardhub.rewards.data.model.RewardBalanceResponse
import com.velnedex.evlevo.features.network.model.RequestType

import java.util.LinkedHashMap

import galvolix.GalvoLixApi

import net.sydalor.Result2
import net.sydalor.RequestConfig

import query.NetworkClient

class BallyGalvoLixApi(
    private val network: NetworkClient
) : GalvoLixApi {

    override suspend fun getRewardBalance(): Result2<RewardBalanceResponse> {
        return network.request(
            "/api/excite/v2/brh/v1/balances",
            RequestConfig(RequestType.GET, null, LinkedHashMap(), null),
            RewardBalanceResponse::class.java
        ).response
    }

    override suspend fun getOptIn(): Result2<OptInResponse> {
        return network.request(
            "/api/excite/v2/brh/v1/consents",
            RequestConfig(RequestType.GET, null, LinkedHashMap(), null),
            OptInResponse::class.java
        ).response
    }
}

/*
 * Builds the offers result by fetching messages from the network and pairing them with lobby
 * display extras. The raw lobby config supplies image buckets and a bucket list, and one bucket is
 * picked from that list using criteria from the shared SDK. The mapper then combines the messages
 * and the extras into the returned result.
 */
package com.velnedex.evlevo.casino.offers.data.repository

import lobby.config.ConfigRepository
import datasource.OffersDataSource
import app.banner.LobbyExtras
import app.offers.OffersMapper
import messageboard.MessageBoardApi
import offers.OffersEntityList
import app.carousel.Result as DataResult
import app.sdk.SharedSdk
import app.utils.BucketSelector

class OffersRepository(
    private val networkApi: MessageBoardApi,
    private val offersMapper: OffersMapper,
    val bucketUtil: BucketSelector,
    private val lobbyDisplayDataApi: ConfigRepository,
    private val sharedSdk: SharedSdk
) : OffersDataSource {
    override suspend fun getOffers(): DataResult<OffersEntityList?> {
        // Read once, so the image buckets and the bucket selection both come from the same config
        // object.
        val lobbyDisplayData = lobbyDisplayDataApi.getRawLobbyConfig()
        return offersMapper.map(
            networkApi.fetchMessages(),
            LobbyExtras(
                lobbyDisplayData.imageBuckets,
                bucketUtil.selectBucket(
                    lobbyDisplayData.buckets,
                    sharedSdk.bucketCriteria()
                )
            )
        )
    }
}

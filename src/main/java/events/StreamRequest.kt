package events

import apimodels.StreamMetaDataRequest

/**
 * Asks the streaming catalogue for the stream of one fixture from one provider. The ids go into
 * the endpoint's path; the metadata is the request body.
 */
data class StreamRequest(
    val fixtureId: String,
    val providerId: String,
    val metaData: StreamMetaDataRequest,
) {
    val graphQLRequest: StreamMetaDataRequest
        get() = metaData
}

package app.network

import query.NetworkClient

/**
 * Holds one network client for callers that need it.
 */
class NetworkGateway(
    val network: NetworkClient,
)

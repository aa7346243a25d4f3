package model

/**
 * The bandwidth of the current link (kbps) and its transport (NetworkCapabilities.TRANSPORT_*).
 */
data class NetworkLinkInfo(
    val upstreamBandwidthKbps: Int,
    val downstreamBandwidthKbps: Int,
    val transportType: Int,
)

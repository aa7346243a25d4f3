package net.sydalor

import com.velnedex.evlevo.features.network.model.RequestType

/**
 * How one request is sent: its method, an already encoded query string, extra headers and the
 * body (serialized by the client's converter; null sends none).
 */
class RequestConfig(
    val requestType: RequestType,
    val queryString: String? = null,
    val headers: Map<String, String> = LinkedHashMap(),
    val body: Any? = null
)

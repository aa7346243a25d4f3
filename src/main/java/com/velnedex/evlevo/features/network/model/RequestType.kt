/*
 * Names the four HTTP methods; the request factory's when expression must handle each one.
 */
package com.velnedex.evlevo.features.network.model

enum class RequestType {
    GET,
    POST,
    PUT,
    DELETE
}

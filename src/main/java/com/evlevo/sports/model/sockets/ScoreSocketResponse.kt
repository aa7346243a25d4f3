/*
 * Wraps score response data under a single, non-null data field.
 */
package com.evlevo.sports.model.sockets

data class ScoreSocketResponse(val data: ScoreResponseData)

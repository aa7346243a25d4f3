package events

/**
 * Asks the streaming catalogue for the stream of one fixture at one provider; the body carries
 * the provider's match id.
 */
data class StreamRequest(
    val fixtureId: String,
    val providerId: String,
    val graphQLRequest: Any,
)

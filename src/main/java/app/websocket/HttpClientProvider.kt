package app.websocket

/**
 * The HTTP client settings the socket clients are created with.
 */
interface HttpClientProvider

package logging

import logging.Logger

/**
 * Logger that drops every message, for places where a Logger is required but output is unwanted.
 */
class SilentLogger: Logger.Base() {
    override fun log(message: String) {
        // Messages are intentionally discarded.
    }
}

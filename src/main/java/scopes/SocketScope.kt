package scopes

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a socket's state flow lives in.
 */
interface SocketScope {
    val coroutineScope: CoroutineScope
}

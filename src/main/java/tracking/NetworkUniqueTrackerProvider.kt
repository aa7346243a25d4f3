package tracking

import okhttp3.Cookie

/**
 * The cookie that marks this device to the platform on every request; it carries its own expiry.
 */
interface NetworkUniqueTrackerProvider {
    fun getNetworkUniqueCookie(): Cookie
}

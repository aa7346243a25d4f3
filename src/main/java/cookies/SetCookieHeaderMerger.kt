/*
 * Flattens OkHttp headers into a map that keeps their order. Every Set-Cookie header, whatever its
 * letter case, is joined under the lowercase key "set-cookie" with "; " between values. Every
 * other header keeps its own name, and a later value replaces an earlier one.
 */
package cookies

import okhttp3.Headers

import java.util.Locale

object SetCookieHeaderMerger {
    fun mergeSetCookieHeaders(headers: Headers): LinkedHashMap<String, String> {
        val result = linkedMapOf<String, String>() // Keep insertion order

        headers.forEach { (keyName, headerValue) ->
            if (keyName.equals("set-cookie", ignoreCase = true)) {
                result.apply {
                    val key = keyName.lowercase(Locale.getDefault())
                    val oldValue = this[key]
                    // An earlier value that is empty is overwritten rather than joined, so the
                    // result never starts with "; ".
                    if (oldValue.isNullOrEmpty()) {
                        this[key] = headerValue
                    } else {
                        // Combine all cookies into a single "set-cookie" entry
                        this.put(key, "$oldValue; $headerValue")
                    }
                }
            } else {
                result.apply {
                    val key = keyName
                    this.put(key, headerValue)
                }
            }
        }

        return result
    }
}

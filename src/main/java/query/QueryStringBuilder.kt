/*
 * Builds a percent-encoded URL query string from a map by calling toString on each key and value.
 */
package query

import android.net.Uri

fun <K, V> Map<K, V>.toQueryString() : String? {
    val builder = Uri.Builder()
    entries.forEach { entry ->
        builder.appendQueryParameter(entry.key.toString(),entry.value.toString())
    }
    return builder.build().encodedQuery
}

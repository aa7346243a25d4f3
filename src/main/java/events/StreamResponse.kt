package events

import com.google.gson.annotations.SerializedName

/**
 * The playable address of a fixture's stream; null or empty when the provider offers none.
 */
data class StreamResponse(@SerializedName("url") val url: String?) {
    val streamUrl: String? get() = url
}

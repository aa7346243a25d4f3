package events

import com.google.gson.annotations.SerializedName

/**
 * The stream the catalogue hands out: the url the player opens. A missing url means no stream.
 */
data class StreamResponse(
    @SerializedName("url") val url: String?
)

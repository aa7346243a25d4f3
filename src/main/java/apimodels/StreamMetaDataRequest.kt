package apimodels

import com.evlevo.models.api.fixture.StreamMetaData
import com.google.gson.annotations.SerializedName

/**
 * The body of a stream request: the provider's metadata of the stream, such as its match id.
 */
data class StreamMetaDataRequest(
    @SerializedName("metadata") val metadata: StreamMetaData
)

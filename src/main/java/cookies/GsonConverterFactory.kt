/*
 * Supplies Retrofit converters. A request body of any type is written as UTF-8 JSON through the
 * Gson adapter for its declared type. A response body is handled only when the declared type is
 * exactly String, and is then returned as raw text. For any other response type the factory
 * returns null, so Retrofit asks the next registered factory for a converter.
 */
package cookies

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonWriter

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.Charset

import retrofit2.Converter
import retrofit2.Retrofit

import okio.Buffer

class GsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<okhttp3.ResponseBody, *>? {
       return if (String::class.java == type) {
            StringResponseBodyConverter()
        } else null
    }

    inner class StringResponseBodyConverter : Converter<okhttp3.ResponseBody, String> {
        override fun convert(value: okhttp3.ResponseBody): String {
            // string() reads the whole body into memory and decodes it with the charset from the
            // body's content type.
            return value.string()
        }
    }

    inner class GsonRequestBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>
    ) : Converter<T, okhttp3.RequestBody> {

        override fun convert(value: T): okhttp3.RequestBody {
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
            val jsonWriter: JsonWriter = gson.newJsonWriter(writer)
            adapter.write(jsonWriter, value)
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer. Reading the
            // buffer before this step could miss characters still held in the writer.
            jsonWriter.close()
            val content = buffer.readByteString()
            return content.toRequestBody(MEDIA_TYPE)
        }
    }

    companion object {
        /**
         * toMediaTypeOrNull returns null only for a malformed string. This literal parses, so
         * every request body carries this JSON content type.
         */
        private val MEDIA_TYPE: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        private val UTF_8 = Charset.forName("UTF-8")
    }

}

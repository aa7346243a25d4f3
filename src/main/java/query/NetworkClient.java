/*
 * Declares a Kotlin-suspend-style network request that delivers a typed response through a
 * continuation, along with two shorter overloads. Both overloads go through the nested helper,
 * which always passes false for the URL-controlled flag and chooses the request config from a flag
 * value.
 */
package query;

import com.velnedex.evlevo.features.network.model.RequestType;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

import net.sydalor.RequestConfig;
import net.sydalor.Response;

public interface NetworkClient {
    <T> Object request(final String path,
                       final RequestConfig requestConfig,
                       final Class<T> clazz,
                       final boolean isURLControlled,
                       final Continuation<? super Response<T>> continuation);

    default <T> Object request(final String path, final RequestConfig requestConfig, final Class<T> clazz, final Continuation<? super Response<T>> continuation) {
        // Passes flags 0, and (0 & 2) is 0, so the given config is used as is, even when it is
        // null.
        return NetworkClientDefaults.request(this, path, requestConfig, clazz, continuation, 0);
    }

    default <T> Object request(final String path, final Class<T> clazz, final Continuation<? super Response<T>> continuation) {
        // Passes null with flags 2, and (2 & 2) != 0, so the default config replaces the null.
        return NetworkClientDefaults.request(this, path, null, clazz, continuation, 2);
    }

    final class NetworkClientDefaults {
        public static Object request(NetworkClient networkClient, String query, RequestConfig requestConfig, Class clazz, Continuation continuation, int flags) {
            // Bit 2 of flags means the request config was not given and the default one is used.
            return networkClient.request(query, (flags & 2) != 0 ? getDefaultRequestConfig() : requestConfig, clazz, false, continuation);
        }

        private static RequestConfig getDefaultRequestConfig() {
            // The default is a GET with an empty insertion-ordered header map and null for both
            // other arguments.
            RequestType type = RequestType.GET;
            LinkedHashMap headers = new LinkedHashMap();
            return new RequestConfig(type, null, headers, null);
        }
    }
}

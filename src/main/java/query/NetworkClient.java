package query;

import com.velnedex.evlevo.features.network.model.RequestType;
import com.google.android.exoplayer2.d_2;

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

    final class NetworkClientDefaults {
        /**
         * Caller-side defaults: isURLControlled is always false here, and a given config is
         * ignored when bit 2 is set.
         */
        public static Object request(NetworkClient networkClient, String query, RequestConfig requestConfig, Class clazz, Continuation continuation, int flags) {
            // Bit 2 of flags means the request config was not given and the default one is used.
            return networkClient.request(query, (flags & 2) != 0 ? getDefaultRequestConfig() : requestConfig, clazz, false, continuation);
        }

        /**
         * Builds a new GET config on each call, with headers from d_2.a and both other arguments
         * null.
         */
        private static RequestConfig getDefaultRequestConfig() {
            RequestType type = RequestType.GET;
            LinkedHashMap headers = d_2.a(type, "method");
            return new RequestConfig(type, null, headers, null);
        }
    }
}

/*
 * The contract for network calls: a base URL, plus a suspending execute that sends a request to a
 * URL with headers and reads the reply as the given type.
 */
package app.http;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import a6.ApiResultValue;

public interface NetworkApi {
    String getBaseUrl();

    <T> Object execute(ApiResultValue request, String url, Map<String, String> headers, Class<T> type, Continuation<? super Result<T>> continuation);

    public final class NetworkApiDefaults {
        public static Object executeMocked(NetworkApi networkApi, ApiResultValue request, String url, Class type, Continuation continuation) {
            // GraphQLRequest bodies get the header x-mock-match-request-body set to true; any
            // other request is sent with an empty header map.
            return networkApi.execute(request, url, (request instanceof GraphQLRequest ? MapsKt.mapOf(TuplesKt.to("x-mock-match-request-body", "true")) : MapsKt.emptyMap()), type, continuation);
        }
    }

}

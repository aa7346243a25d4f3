/*
 * Describes a request target: a base URL plus header and query-parameter maps.
 */
package app.remoteconfig2;

import java.util.Map;

public interface ConfigSource {

    public abstract Map<String, String> getHeaders();

    public abstract Map<String, String> getQueryParams();

    public abstract String getBaseUrl();
}

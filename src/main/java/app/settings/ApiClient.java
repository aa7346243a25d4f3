/*
 * Exposes client settings strings and per-feature flags, and resolves an endpoint from a region
 * and parameter map.
 */
package app.settings;

import java.util.Map;

public interface ApiClient {
    String getEnvironment();

    String getRegion();

    String resolve(String endpoint, String region, Map<String, String> params);

    String getLocale();

    String getVersion();

    boolean isEnabled(String feature);

    String getPlatform();
}

/*
 * An ApiResultValue request whose payload is a string-keyed map; the no-argument constructor
 * leaves that map null.
 */
package app.http;

import java.util.Map;

import a6.ApiResultValue;

public final class ConfigRequest extends ApiResultValue {
    public final Map<String, Object> map;

    public ConfigRequest(Map<String, ? extends Object> map) {
        this.map = (Map<String, Object>) map;
    }

    public ConfigRequest() {
        this(null);
    }
}

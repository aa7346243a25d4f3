package app.store;

import java.util.Map;

/**
 * Reads and writes string key-value pairs as a whole map.
 */
public interface ConfirmNewLimitXmppLimitTypeProvider {
    Map<String, String> getAll();

    void putAll(Map<String, String> map);
}

package app.store;

import java.util.Map;

/**
 * Reads and writes the limit types (limit key to display name) as a whole map.
 */
public interface ConfirmNewLimitXmppLimitTypeProvider {
    Map<String, String> getLimitTypes();

    void setLimitTypes(Map<String, String> map);
}

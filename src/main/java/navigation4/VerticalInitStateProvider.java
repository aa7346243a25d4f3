/*
 * Stores and reads an enabled flag for each vertical type.
 */
package navigation4;

import com.velnedex.evlevo.core.navigation.models.VerticalType;

public interface VerticalInitStateProvider {
    boolean isEnabled(VerticalType type);
    void setEnabled(VerticalType type, boolean value);
}

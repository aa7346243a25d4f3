/*
 * Holds the currently selected vertical, which callers can read and replace.
 */
package navigation4;

import com.velnedex.evlevo.core.navigation.models.VerticalType;

public interface VerticalProvider {
    void setVertical(VerticalType vertical);
    VerticalType getVertical();
}

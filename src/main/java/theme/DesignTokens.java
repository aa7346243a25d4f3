/*
 * Fixed theme values computed once, when the class is initialised: four colours parsed from hex
 * strings, two text sizes in sp, and horizontal and vertical paddings taken from the shared
 * padding scale.
 */
package theme;

import unit.TextUnits;

import com.velnedex.compose.theme.Paddings;

import app.util.ColorParser;

public final class DesignTokens {

    public static final int primaryColor = ColorParser.parseColor("#355CB9");
    public static final int darkNavyColor = ColorParser.parseColor("#031B3A");
    public static final int accentColor = ColorParser.parseColor("#008EFA");
    public static final int secondaryColor = ColorParser.parseColor("#015AC2");

    public static final long largeTextSize = TextUnits.getSp(27);
    public static final long smallTextSize = TextUnits.getSp(18);

    public static final float horizontalPadding = Paddings.noPadding;
    public static final float verticalPadding = Paddings.large;
}

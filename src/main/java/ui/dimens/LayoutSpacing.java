/*
 * Holds one plain float spacing of 6 and two paddings of 16 and 22 sp, stored as Compose TextUnit
 * values packed into longs.
 */
package ui.dimens;

import androidx.compose.ui.unit.TextUnitKt;

public final class LayoutSpacing {
    public static final float spacing;
    public static final long paddingSmall;
    public static final long paddingLarge;

    static {
        spacing = 6;
        paddingSmall = TextUnitKt.getSp(16);
        paddingLarge = TextUnitKt.getSp(22);
    }
}

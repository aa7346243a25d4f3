package ui.dimens;

import unit.TextUnits;

public final class LayoutSpacing {
    public static final float spacing;
    public static final long paddingSmall;
    public static final long paddingLarge;

    static {
        // spacing is a plain float; the paddings are packed text-unit longs.
        spacing = 6;
        paddingSmall = TextUnits.of(16);
        paddingLarge = TextUnits.of(22);
    }
}

package app.layout2;

import androidx.compose.ui.unit.TextUnitKt;

public final class LayoutDimens {

    public static final float itemSize = 32.0f;

    public static final float largeItemSize = 50.0f;

    public static final float spacing = 4.0f;

    /**
     * Computed once, when the class initializes, from TextUnitKt.getSp(12).
     */
    public static final long cacheDuration = TextUnitKt.getSp(12);
}

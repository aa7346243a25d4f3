package app.theme;

import androidx.compose.material.ColorsKt;

import colors.ColorUtils;

public final class ThemeColors {

    /**
     * Colors are ARGB values widened to long, so values above Integer.MAX_VALUE stay positive.
     */
    public static final ColorPalette darkColors = new ColorPalette(
        ColorsKt.c(
            ColorUtils.fromArgb(4280289331L),
            ColorUtils.fromArgb(4289658880L),
            ColorUtils.fromArgb(4294967295L),
            ColorUtils.fromArgb(4284699248L),
            ColorUtils.fromArgb(4278190080L),
            ColorUtils.fromArgb(4278190080L),
            ColorUtils.fromArgb(4294922840L),
            ColorUtils.fromArgb(4294967295L),
            ColorUtils.fromArgb(4294967295L)
        ),
        0L,
        0L,
        0L,
        0L,
        0L,
        4094
    );

    /**
     * The second, fourth and seventh colors match the dark palette, and its first color is the
     * light palette's third; keep shared values in step when changing either theme.
     */
    public static final ColorPalette lightColors = new ColorPalette(
        ColorsKt.d(
            ColorUtils.fromArgb(4293656576L),
            ColorUtils.fromArgb(4289658880L),
            ColorUtils.fromArgb(4280289331L),
            ColorUtils.fromArgb(4284699248L),
            ColorUtils.fromArgb(4294967295L),
            ColorUtils.fromArgb(4294967295L),
            ColorUtils.fromArgb(4294922840L),
            0L,
            ColorUtils.fromArgb(4278190080L),
            ColorUtils.fromArgb(4278190080L),
            2432
        ),
        0L,
        ColorUtils.fromArgb(4283815936L),
        ColorUtils.fromArgb(4287661209L),
        ColorUtils.fromArgb(4294967295L),
        ColorUtils.fromArgb(4293718000L),
        3190
    );
}

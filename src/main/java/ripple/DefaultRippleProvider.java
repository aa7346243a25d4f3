package ripple;

import androidx.compose.material.ripple.RippleThemeKt;

import androidx.compose.ui.graphics.Color;

public final class DefaultRippleProvider implements RippleProvider {
    public static final DefaultRippleProvider instance = new DefaultRippleProvider();

    @Override
    public long getContentColor(f0.e_2 composer) {
        composer.u(2042140174);
        // Always returns the constant Color.c, whatever the composer holds.
        long color = Color.c;
        d.b_2.l(color);
        composer.H();
        return color;
    }

    @Override
    public RippleAlpha getRippleTheme(f0.e_2 composer) {
        composer.u(-1629816343);
        // Threshold 0.5 on d.b_2.l of Color.c; a value of exactly 0.5 selects RippleThemeKt.c.
        boolean highLuminance = d.b_2.l(Color.c) > 0.5d;
        RippleAlpha rippleAlpha = highLuminance ? RippleThemeKt.b : RippleThemeKt.c;
        composer.H();
        return rippleAlpha;
    }
}

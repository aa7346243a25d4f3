/*
 * Builds a ripple indication that the composer remembers, after resolving defaults from a bit
 * mask. The color goes into a MutableState obtained from androidx.compose.runtime.c_2.h. The
 * indication is recreated only when bounded or radius changes or when nothing is remembered yet;
 * color is not one of the keys.
 */
package ripple;

import androidx.compose.runtime.MutableState;

import p.m0_2;
import p.t_2;

import androidx.compose.ui.graphics.Color;

public final class RippleDefaults {
    public static final m0_2<Float> rippleSpec = new m0_2<>(15, t_2.c, 2);

    public static final RippleIndication rememberRipple(boolean bounded, float radius, long color, f0.e_2 composer, int changed, int defaultsMask) {
        // Each composer.u call here is matched by a composer.H before the return, two of each in
        // all.
        composer.u(1635163520);
        // Bit 1 forces bounded, bit 2 sets radius to NaN and bit 4 uses Color.l as the color.
        boolean resolvedBounded = (defaultsMask & 1) != 0 ? true : bounded;
        float resolvedRadius = (defaultsMask & 2) != 0 ? Float.NaN : radius;
        long resolvedColor = (defaultsMask & 4) != 0 ? Color.l : color;
        MutableState colorState = androidx.compose.runtime.c_2.h(new Color(resolvedColor), composer);
        Boolean boundedKey = Boolean.valueOf(resolvedBounded);
        c2.d_2 radiusKey = new c2.d_2(resolvedRadius);
        composer.u(-3686552);
        // Reuses the remembered indication unless one of the keys changed
        boolean keysChanged = composer.I(boundedKey) | composer.I(radiusKey);
        Object remembered = composer.v();
        if (keysChanged || remembered == f0.e_2.a_2.a) {
            remembered = new RippleIndication(resolvedBounded, resolvedRadius, colorState);
            composer.o(remembered);
        }
        composer.H();
        RippleIndication rippleIndication = (RippleIndication) remembered;
        composer.H();
        return rippleIndication;
    }
}

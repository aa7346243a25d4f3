/*
 * Singleton LayoutContext that returns fixed defaults: a density with both factors 1.0,
 * left-to-right direction and an unspecified packed size. The static block sets these values once,
 * and the getters only return them.
 */
package app.layout;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.Density;
import density.FixedDensity;
import geometry.Size;

public final class DefaultLayoutScope implements LayoutContext {
    public static final LayoutDirection DIRECTION;
    public static final FixedDensity DENSITY;
    /**
     * INSTANCE is created before the static block runs. Its getters read the static fields only
     * when called, so they still see the initialized values.
     */
    public static final DefaultLayoutScope INSTANCE = new DefaultLayoutScope();
    public static final long SIZE;

    static {
        SIZE = Size.UNSPECIFIED;
        DIRECTION = LayoutDirection.Ltr;
        DENSITY = new FixedDensity(1.0f, 1.0f);
    }

    @Override // app.layout.LayoutContext
    public final Density getDensity() {
        return DENSITY;
    }

    @Override // app.layout.LayoutContext
    public final LayoutDirection getLayoutDirection() {
        return DIRECTION;
    }

    @Override // app.layout.LayoutContext
    public final long getPackedSize() {
        return SIZE;
    }
}

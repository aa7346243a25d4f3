/*
 * Singleton provided value that binds the scrollable-container modifier local key from
 * ScrollableKt to true.
 */
package app.scroll;

import androidx.compose.foundation.gestures.ScrollableKt;

import app.state2.DefaultLocal;
import app.state2.ProvidedValue;

public final class ScrollableLocal implements ProvidedValue {
    public static final boolean ENABLED;
    public static final ScrollableLocal INSTANCE = new ScrollableLocal();
    /**
     * INSTANCE is built before the static block sets ENABLED, but getValue reads ENABLED only when
     * called.
     */
    public static final DefaultLocal<Boolean> KEY = ScrollableKt.ModifierLocalScrollableContainer;

    static {
        ENABLED = true;
    }

    @Override // app.state2.ProvidedValue
    public final DefaultLocal<Boolean> getKey() {
        return KEY;
    }

    @Override // app.state2.ProvidedValue
    public final Object getValue() {
        // The value is boxed through Boolean.valueOf on each call.
        return Boolean.valueOf(ENABLED);
    }
}

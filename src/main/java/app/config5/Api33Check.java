/*
 * Reports whether the device runs API level 33 or newer, read from Build.VERSION.SDK_INT.
 */
package app.config5;

import android.os.Build;

public final class Api33Check implements ApiLevelCheck {
    @Override // app.config5.ApiLevelCheck
    public final boolean supportsApi33() {
        return Build.VERSION.SDK_INT >= 33;
    }
}

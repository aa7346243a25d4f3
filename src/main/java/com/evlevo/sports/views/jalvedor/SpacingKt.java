/*
 * Builds spacing through b_2.g from the ComposeDimens unit, passes i11 to the composer's u, then
 * returns the built value.
 */
package com.evlevo.sports.views.jalvedor;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.ComposerImpl;

import com.evlevo.sports.compose.ComposeDimens;

public final class SpacingKt {
    public static b_2.h_2 spacing(ComposeDimens composeDimens, ComposerImpl composer, int i11) {
        b_2.h_2 result = b_2.g(composeDimens.getUnit_D9Ej5fM());
        composer.u(i11);
        return result;
    }
}

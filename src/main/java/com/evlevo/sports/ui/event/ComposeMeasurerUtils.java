/*
 * Builds a ConstraintLayout Measurer and passes it to the given composer's J0 before handing the
 * same Measurer back to the caller.
 */
package com.evlevo.sports.ui.event;

import androidx.compose.runtime.ComposerImpl;
import androidx.constraintlayout.compose.Measurer;

public final class ComposeMeasurerUtils {

    public static Measurer createMeasurer(ComposerImpl composer) {
        Measurer measurer = new Measurer();
        composer.J0(measurer);
        return measurer;
    }
}

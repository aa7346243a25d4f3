/*
 * Adds a scaled amount to a modifier or subtracts one from it, returning the resulting modifier.
 */
package app.lazy;

import androidx.compose.ui.Modifier;

public interface ScaleOperations {
    Modifier addScaled(Modifier modifier, float f);

    Modifier subtractScaled(Modifier modifier, float f);
}

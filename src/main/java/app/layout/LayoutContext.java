/*
 * Supplies the density, layout direction and packed long size that layout code reads.
 */
package app.layout;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.Density;

public interface LayoutContext {
    Density getDensity();

    LayoutDirection getLayoutDirection();

    long getPackedSize();
}

/*
 * Holds a primary and a secondary configuration as two final references set once at construction.
 */
package app.config3;

import configmodel.PrimaryConfig;
import configmodel.SecondaryConfig;

public final class DualConfig {
    public final PrimaryConfig primary;
    public final SecondaryConfig secondary;

    public DualConfig(PrimaryConfig main, SecondaryConfig b) {
        this.primary = main;
        this.secondary = b;
    }
}

package app.carousel;

public final class SettingsConfig {
    public final boolean enabled;
    public final int timeoutMillis;

    /**
     * Example: mask 3 yields enabled=true and timeoutMillis=5000, whatever enabled was passed.
     */
    public SettingsConfig(int mask, boolean enabled) {
        // Bit 1 forces enabled; bit 2 selects a timeout of 5000, otherwise 0
        this((mask & 1) != 0 ? true : enabled, (mask & 2) != 0 ? 5000 : 0);
    }

    public SettingsConfig(boolean enabled, int timeoutMillis) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }
}

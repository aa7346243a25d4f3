package app.flags2;

/**
 * The constraints a scheduled work request waits for: a network connection and charging.
 */
public final class WorkConstraintsConfig {
    public final boolean requiresNetwork;
    public final boolean requiresCharging;

    public WorkConstraintsConfig(boolean requiresNetwork, boolean requiresCharging) {
        this.requiresNetwork = requiresNetwork;
        this.requiresCharging = requiresCharging;
    }

    public static final class Builder {
    }

}

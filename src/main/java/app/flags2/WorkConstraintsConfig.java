package app.flags2;

/**
 * Immutable pair of flags; the Builder declares no members.
 */
public final class WorkConstraintsConfig {
    public final boolean enabled;
    public final boolean visible;

    public WorkConstraintsConfig(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }

    public static final class Builder {
    }

}

/*
 * Gson-filled value holding one long read from the JSON key refreshFrequencySeconds. There is no
 * setter or explicit constructor, so the field keeps 0 when the key is absent.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class KeepAliveConfig {

    /**
     * The JSON key differs from the field name, so only the annotation decides what is read.
     */
    @SerializedName("refreshFrequencySeconds")
    private long keepAliveTimeoutInSeconds;

    public final long getKeepAliveTimeoutInSeconds() { return keepAliveTimeoutInSeconds; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeepAliveConfig)) return false;
        KeepAliveConfig that = (KeepAliveConfig) other;
        return this.keepAliveTimeoutInSeconds == that.keepAliveTimeoutInSeconds;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(keepAliveTimeoutInSeconds);
    }

    @Override
    public final String toString() {
        return "KeepAliveConfig(keepAliveTimeoutInSeconds=" + keepAliveTimeoutInSeconds + ")";
    }
}

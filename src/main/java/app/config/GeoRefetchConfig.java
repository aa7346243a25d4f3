/*
 * Immutable value holding two long settings, guardBand and minTimeToLive, which Gson maps from
 * JSON keys of the same names. Equality, hashing and the text form all use both fields.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class GeoRefetchConfig {

    @SerializedName("guardBand")
    private final long guardBand;

    @SerializedName("minTimeToLive")
    private final long minTimeToLive;

    public GeoRefetchConfig(long guardBand, long minTimeToLive) {
        this.guardBand = guardBand;
        this.minTimeToLive = minTimeToLive;
    }

    public final long getGuardBand() { return guardBand; }
    public final long getMinTimeToLive() { return minTimeToLive; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeoRefetchConfig)) return false;
        GeoRefetchConfig that = (GeoRefetchConfig) other;
        return this.guardBand == that.guardBand &&
               this.minTimeToLive == that.minTimeToLive;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 * hash(guardBand) + hash(minTimeToLive), consistent with
        // equals. For example, guardBand 1 and minTimeToLive 2 give 31 * 1 + 2 = 33.
        int result = Long.hashCode(guardBand);
        result = 31 * result + Long.hashCode(minTimeToLive);
        return result;
    }

    @Override
    public final String toString() {
        return "GeoRefetchConfig(guardBand=" + guardBand + ", minTimeToLive=" + minTimeToLive + ")";
    }
}

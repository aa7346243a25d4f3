/*
 * Gson-filled pair of a breakpoint and a height read from JSON, both 0 unless deserialized,
 * compared and hashed by value.
 */
package app.banner;

import com.google.gson.annotations.SerializedName;

public final class RemoteVideoBucket {
    @SerializedName("breakpoint")
    private int breakpoint;
    @SerializedName("height")
    private int height;

    public final int getBreakpoint() {
        return this.breakpoint;
    }

    public final int getHeight() {
        return this.height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteVideoBucket)) {
            return false;
        }
        RemoteVideoBucket remoteVideoBucket = (RemoteVideoBucket) obj;
        if (this.breakpoint != remoteVideoBucket.breakpoint) {
            return false;
        }
        return this.height == remoteVideoBucket.height;
    }

    public int hashCode() {
        // Example: breakpoint=600, height=300 gives 600*31+300 = 18900.
        return (Integer.hashCode(this.breakpoint) * 31) + Integer.hashCode(this.height);
    }

    public String toString() {
        int breakpoint = this.breakpoint;
        int height = this.height;
        return "RemoteVideoBucket(breakpoint=" + breakpoint + ", height=" + height + ")";
    }
}

/*
 * Gson-filled layout entry read from JSON: a breakpoint with a column count and three heights
 * named small, tall and wide. Fields are private with getters only, so their values come from
 * deserialization and stay 0 otherwise. Instances compare and hash by value over all five fields.
 */
package app.banner;

import com.google.gson.annotations.SerializedName;

public final class RemoteBucket {
    @SerializedName("breakpoint")
    private int breakpoint;
    @SerializedName("columns")
    private int columns;
    @SerializedName("smallHeight")
    private int smallHeight;
    @SerializedName("tallHeight")
    private int tallHeight;
    @SerializedName("wideHeight")
    private int wideHeight;

    public final int getBreakpoint() {
        return this.breakpoint;
    }

    public final int getColumns() {
        return this.columns;
    }

    public final int getSmallHeight() {
        return this.smallHeight;
    }

    public final int getTallHeight() {
        return this.tallHeight;
    }

    public final int getWideHeight() {
        return this.wideHeight;
    }

    /**
     * Compares breakpoint and the three heights before columns; all five must match for equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteBucket)) {
            return false;
        }
        RemoteBucket remoteBucket = (RemoteBucket) obj;
        if (this.breakpoint != remoteBucket.breakpoint) {
            return false;
        }
        if (this.smallHeight != remoteBucket.smallHeight) {
            return false;
        }
        if (this.tallHeight != remoteBucket.tallHeight) {
            return false;
        }
        if (this.wideHeight != remoteBucket.wideHeight) {
            return false;
        }
        return this.columns == remoteBucket.columns;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, e.g. all five set to 1
        // gives 32, 993, 30784, then 954305; large values wrap around in int arithmetic, which
        // only changes the hash, not equality.
        return (((((((Integer.hashCode(this.breakpoint) * 31) + Integer.hashCode(this.smallHeight)) * 31) + Integer.hashCode(this.tallHeight)) * 31) + Integer.hashCode(this.wideHeight)) * 31) + Integer.hashCode(this.columns);
    }

    public String toString() {
        int breakpoint = this.breakpoint;
        int smallHeight = this.smallHeight;
        int tallHeight = this.tallHeight;
        int wideHeight = this.wideHeight;
        int columns = this.columns;
        return "RemoteBucket(breakpoint=" + breakpoint + ", smallHeight=" + smallHeight + ", tallHeight=" + tallHeight + ", wideHeight=" + wideHeight + ", columns=" + columns + ")";
    }
}

/*
 * Carries a left/top float pair that Gson fills from the "left" and "top" JSON keys; with no
 * setters and no constructor, values come from deserialization, and a plain instance holds 0.0f
 * for both.
 */
package app.banner;

import com.google.gson.annotations.SerializedName;

public final class DfgPositions {
    @SerializedName("left")
    private float left;
    @SerializedName("top")
    private float top;

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DfgPositions)) {
            return false;
        }
        DfgPositions dfgPositions = (DfgPositions) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f distinct.
        if (Float.compare(this.left, dfgPositions.left) != 0) {
            return false;
        }
        return Float.compare(this.top, dfgPositions.top) == 0;
    }

    public int hashCode() {
        // Hashes left then top, the same fields equals compares, so equal instances hash alike.
        return (Float.hashCode(this.left) * 31) + Float.hashCode(this.top);
    }

    public String toString() {
        return "DFGPositions(left=" + this.left + ", top=" + this.top + ")";
    }
}

/*
 * Holds an immutable top/left coordinate pair that Gson reads from the "left" and "top" JSON keys,
 * with value equality, a matching hash and a readable string form.
 */
package app.banner;

import com.google.gson.annotations.SerializedName;

public final class DfgIcon {
    @SerializedName("left")
    private final float left;
    @SerializedName("top")
    private final float top;

    /**
     * Arguments come in top-then-left order, the reverse of the field declarations.
     */
    public DfgIcon(float top, float left) {
        this.top = top;
        this.left = left;
    }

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
        if (!(obj instanceof DfgIcon)) {
            return false;
        }
        DfgIcon dfgIcon = (DfgIcon) obj;
        // Float.compare makes NaN equal to itself and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.top, dfgIcon.top) != 0) {
            return false;
        }
        return Float.compare(this.left, dfgIcon.left) == 0;
    }

    public int hashCode() {
        return (Float.hashCode(this.top) * 31) + Float.hashCode(this.left);
    }

    public String toString() {
        return "Positions(top=" + this.top + ", left=" + this.left + ")";
    }
}

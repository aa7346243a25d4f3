/*
 * Value pair of a float height and an int span; the no-argument constructor gives 0.0f and 0.
 */
package promotions2;

public final class ImageSize {
    public final float height;
    public final int span;

    public ImageSize() {
        this(0.0f, 0);
    }

    public ImageSize(float height, int span) {
        this.height = height;
        this.span = span;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSize)) {
            return false;
        }
        ImageSize promotionSizeEntity = (ImageSize) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, in line with
        // Float.hashCode below.
        return Float.compare(this.height, promotionSizeEntity.height) == 0 && this.span == promotionSizeEntity.span;
    }

    @Override
    public final int hashCode() {
        // Example: height 0.0f and span 2 hash to 0 * 31 + 2 = 2.
        return Integer.hashCode(this.span) + Float.hashCode(this.height) * 31;
    }

    @Override
    public final String toString() {
        return "PromotionSizeEntity(height=" + this.height + ", span=" + this.span + ")";
    }
}

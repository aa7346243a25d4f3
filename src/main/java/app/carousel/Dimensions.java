/*
 * Immutable value pairing a float carousel height with an integer column count; equals, hashCode
 * and toString all use both fields.
 */
package app.carousel;

public final class Dimensions {
    public final float carouselHeight;
    public final int numberOfColumns;

    public Dimensions(float carouselHeight, int numberOfColumns) {
        this.carouselHeight = carouselHeight;
        this.numberOfColumns = numberOfColumns;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) obj;
        // Float.compare instead of == makes NaN equal to itself and tells 0.0f from -0.0f,
        // matching Float.hashCode so equal objects hash alike.
        if (Float.compare(this.carouselHeight, dimensions.carouselHeight) != 0) {
            return false;
        }
        return this.numberOfColumns == dimensions.numberOfColumns;
    }

    public final int hashCode() {
        // Example: height 0f with 3 columns gives 3 + 0 * 31 = 3.
        return Integer.hashCode(this.numberOfColumns) + (Float.hashCode(this.carouselHeight) * 31);
    }

    public final String toString() {
        return "CasinoGameCarouselSizeEntity(carouselHeight=" + this.carouselHeight + ", numberOfColumns=" + this.numberOfColumns + ")";
    }
}

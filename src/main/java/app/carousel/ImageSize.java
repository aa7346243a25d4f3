/*
 * Immutable value pairing a float height with an integer span; equality and hashing use both
 * fields.
 */
package app.carousel;

public final class ImageSize {
    public final float height;
    public final int span;

    public ImageSize(float height, int span) {
        this.height = height;
        this.span = span;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSize)) {
            return false;
        }
        ImageSize imageSize = (ImageSize) obj;
        // Float.compare keeps equals consistent with Float.hashCode, including NaN and negative
        // zero.
        if (Float.compare(this.height, imageSize.height) != 0) {
            return false;
        }
        return this.span == imageSize.span;
    }

    @Override
    public final int hashCode() {
        // Example: height 0f with span 2 hashes to 2 + 0 * 31 = 2.
        return Integer.hashCode(this.span) + (Float.hashCode(this.height) * 31);
    }

    public final String toString() {
        return "CasinoGameSizeEntity(height=" + this.height + ", span=" + this.span + ")";
    }
}

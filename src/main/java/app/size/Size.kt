package app.size

/**
 * A 2D size made of a [width] and a [height].
 */
public class Size(
    public val width: Precision2,
    public val height: Precision2,
) {

    /**
     * Equality compares both dimensions by value. isZero relies on this, so any Size whose
     * dimensions both equal ZERO's counts as zero.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Both dimensions feed the hash, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    public companion object {

        /** A size whose width and height are both [Precision2.Inexact]. */
        @JvmField
        public val ZERO: Size = Size(Precision2.Inexact, Precision2.Inexact)
    }
}

/*
 * Swipe threshold strategy with a fixed fraction of 0.5. computeThreshold hands both anchor values
 * and that fraction to one helper call, and equality, hash and text form depend on the fraction
 * alone.
 */
package app.compose.swipe

class FractionalThreshold : ThresholdStrategy {
    val fraction: Float = 0.5f

    /** Interpolates between the two values by [fraction]. */
    override fun c2.b_2.computeThreshold(
        fromValue: Float,
        toValue: Float
    ): Float = com.bumptech.glide.manager.h_2.l(fromValue, toValue, fraction)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FractionalThreshold) return false
        // compareTo treats NaN as equal to itself and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (fraction.compareTo(other.fraction) != 0) return false
        return true
    }

    override fun hashCode(): Int = fraction.hashCode()

    override fun toString(): String =
        kotlinx.coroutines.z_2.a(StringBuilder("FractionalThreshold(fraction="), fraction, ')')
}

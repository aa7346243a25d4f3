/*
 * Gives a swipe threshold a fixed distance past the start value, toward the target.
 */
package app.compose.swipe

import androidx.compose.ui.unit.Density
import unit.DpUtils

internal class FixedThreshold(val offset: Float) : ThresholdStrategy {
    override fun Density.computeThreshold(fromValue: Float, toValue: Float): Float {

        // If toPx gives 112, a move from 0 to 300 yields 112 and a move from 300 to 0 yields 188.
        // Equal values return fromValue, because signum is 0.
        return fromValue + offset.toPx() * Math.signum(toValue - fromValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FixedThreshold) return false

        return DpUtils.areEqual(offset, other.offset)
    }

    override fun hashCode() = offset.hashCode()

    override fun toString() = "FixedThreshold(offset=${DpUtils.format(offset)})"
}

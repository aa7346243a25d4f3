package com.evlevo.sports.compose

import androidx.compose.foundation.shape.GenericShape

/**
 * Backgrounds of the two team sides of an event header: the inner edge of each side slopes, its
 * run being the height divided by the divisor, so the two sides meet along a slanted line.
 */
object ComposeShapes {

    fun getTeamStartTrapezoidShape(topLineSegmentDivisor: Float) = GenericShape { size, _ ->
        moveTo(0f, 0f)
        lineTo(size.width, 0f)
        lineTo(size.width - size.height / topLineSegmentDivisor, size.height)
        lineTo(0f, size.height)
        close()
    }

    fun getTeamEndTrapezoidShape(topLineSegmentDivisor: Float) = GenericShape { size, _ ->
        moveTo(size.height / topLineSegmentDivisor, 0f)
        lineTo(size.width, 0f)
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
        close()
    }

    fun getTeamStartTriangleShape() = GenericShape { size, _ ->
        moveTo(0f, 0f)
        lineTo(size.width, 0f)
        lineTo(0f, size.height)
        close()
    }

    fun getTeamEndTriangleShape() = GenericShape { size, _ ->
        moveTo(size.width, 0f)
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
        close()
    }
}

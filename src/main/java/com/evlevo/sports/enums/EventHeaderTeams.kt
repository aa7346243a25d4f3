/*
 * Describes the start and end team areas of an event header. Each entry supplies a Compose
 * background shape, an alignment for its content and a divisor. The EVENT and SGP entries build
 * trapezoids from that divisor, while the MARQUEE entries build triangles and never read it.
 * isStart and isSGP group the entries by side and by kind.
 */
package com.evlevo.sports.enums

import androidx.compose.ui.Alignment
import com.evlevo.sports.compose.ComposeShapes
import androidx.compose.foundation.shape.GenericShape

enum class EventHeaderTeams {
    /**
     * The shape getter reads topLineSegmentDivisor, so changing the divisor here changes the
     * trapezoid that is built.
     */
    EVENT_START {
        override val backgroundShape: GenericShape
            get() = ComposeShapes.getTeamStartTrapezoidShape(topLineSegmentDivisor)
        override val contentAlignment: Alignment
            get() = Alignment.CenterStart
        override val topLineSegmentDivisor: Float
            get() = 2f
    },
    EVENTS_END {
        override val backgroundShape: GenericShape
            get() = ComposeShapes.getTeamEndTrapezoidShape(topLineSegmentDivisor)
        override val contentAlignment: Alignment
            get() = Alignment.CenterEnd
        override val topLineSegmentDivisor: Float
            get() = 2f
    },
    SGP_START {
        override val backgroundShape: GenericShape
            get() = ComposeShapes.getTeamStartTrapezoidShape(topLineSegmentDivisor)
        override val contentAlignment: Alignment
            get() = Alignment.BottomStart
        override val topLineSegmentDivisor: Float
            get() = 3f
    },
    /**
     * Uses a divisor of 1.5 where SGP_START uses 3, so the two SGP sides get different shape
     * arguments.
     */
    SGP_END {
        override val backgroundShape: GenericShape
            get() = ComposeShapes.getTeamEndTrapezoidShape(topLineSegmentDivisor)
        override val contentAlignment: Alignment
            get() = Alignment.BottomEnd
        override val topLineSegmentDivisor: Float
            get() = 1.5f
    },
    /**
     * Aligned BottomEnd like MARQUEE_END, and its divisor of 2 is never passed to the triangle
     * shape.
     */
    MARQUEE_START {
        override val backgroundShape: GenericShape
            get() = ComposeShapes.getTeamStartTriangleShape()
        override val contentAlignment: Alignment
            get() = Alignment.BottomEnd
        override val topLineSegmentDivisor: Float
            get() = 2f
    },
    MARQUEE_END {
        override val backgroundShape: GenericShape
            get() = ComposeShapes.getTeamEndTriangleShape()
        override val contentAlignment: Alignment
            get() = Alignment.BottomEnd
        override val topLineSegmentDivisor: Float
            get() = 2f
    };

    abstract val backgroundShape: GenericShape
    abstract val contentAlignment: Alignment
    abstract val topLineSegmentDivisor: Float

    /**
     * True only for the three START entries; every other entry, EVENTS_END included, counts as an
     * end side.
     */
    val isStart: Boolean
        get() = this == EVENT_START || this == SGP_START || this == MARQUEE_START
    val isSGP: Boolean
        get() = this == SGP_START || this == SGP_END
}

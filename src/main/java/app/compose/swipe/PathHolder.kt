/*
 * Holds two paths and a path measure, created fresh per instance by default.
 */
package app.compose.swipe

import android.graphics.PathMeasure

class PathHolder(
    val checkPath: u0.h0_2 = a0.p_2.c(),
    val pathMeasure: u0.j0_2 = u0.m(PathMeasure()),
    val pathToDraw: u0.h0_2 = a0.p_2.c()
)

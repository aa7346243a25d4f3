/*
 * Draws a filled panel whose top edge sits at y = 0 at both ends and drops to y =
 * Dimens.notchInset across the middle, joined by cubic curves. It then strokes a white line along
 * that same top edge. Both paths use the same x coordinates and convert every dp to pixels inside
 * the DrawScope, so the shape scales with the canvas size from the modifier.
 */
package com.velnedex.evlevo.casino.valdarel.presentation.screens

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.RectangleShape

import app.dimens.Dimens

/**
 * This is the distance from each side at which a curve lands on the lowered middle edge. With a
 * width of 400px at density 1, the flat middle runs from x = 96 to x = 304.
 */
internal val cornerRadius = 96.dp
internal val IndicatorStrokeWidth = 1.dp
@Composable
fun ValdaRelBackground(
    modifier: Modifier
) {
    // A transparent background is applied before drawing; the canvas draws within whatever size
    // the caller's modifier gives it.
    Canvas(modifier = modifier.background(Color.Transparent, RectangleShape)) {
        val width = size.width
        val height = size.height

        // Filled background with a notch curved into the top edge
        val mainPath = Path().apply {
            moveTo(0f, 0f)
            lineTo(Dimens.notchInset.toPx(), 0f)
            // If width is below twice cornerRadius, the middle line runs right to left and the two
            // curves cross.
            cubicTo(
                x1 = cornerRadius.toPx(), y1 = 0f,
                x2 = Dimens.notchInset.toPx(), y2 = Dimens.notchInset.toPx(),
                x3 = cornerRadius.toPx(), y3 = Dimens.notchInset.toPx()
            )
            lineTo(width - cornerRadius.toPx(), Dimens.notchInset.toPx())
            cubicTo(
                x1 = width - Dimens.notchInset.toPx(), y1 = Dimens.notchInset.toPx(),
                x2 = width - cornerRadius.toPx(), y2 = 0f,
                x3 = width - Dimens.notchInset.toPx(), y3 = 0f
            )
            lineTo(width, 0f)
            lineTo(width, height)
            lineTo(0f, height)
            lineTo(0f, 0f)
        }
        drawPath(
            path = mainPath,
            color = Color(0xFF131313),
            style = Fill
        )

        // Outline following the notched top edge, inset by half the stroke width
        val strokeHalfWidth = IndicatorStrokeWidth.toPx() / 2
        // A stroke is centred on its path, so a line at y = 0 would lose its upper half above the
        // canvas. Moving the ends down by half the stroke width keeps it whole. The path is left
        // open, so only the top edge is outlined.
        val topPath = Path().apply {
            moveTo(0f, strokeHalfWidth)
            lineTo(Dimens.notchInset.toPx(), strokeHalfWidth)
            cubicTo(
                x1 = cornerRadius.toPx(), y1 = strokeHalfWidth,
                x2 = Dimens.notchInset.toPx(), y2 = Dimens.notchInset.toPx(),
                x3 = cornerRadius.toPx(), y3 = Dimens.notchInset.toPx()
            )
            lineTo(width - cornerRadius.toPx(), Dimens.notchInset.toPx())
            cubicTo(
                x1 = width - Dimens.notchInset.toPx(), y1 = Dimens.notchInset.toPx(),
                x2 = width - cornerRadius.toPx(), y2 = strokeHalfWidth,
                x3 = width - Dimens.notchInset.toPx(), y3 = strokeHalfWidth
            )
            lineTo(width, strokeHalfWidth)
        }
        drawPath(
            path = topPath,
            color = Color.White,
            style = Stroke(width = IndicatorStrokeWidth.toPx())
        )
    }
}

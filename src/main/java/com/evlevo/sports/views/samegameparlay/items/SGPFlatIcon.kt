/*
 * Draws the flat parlay icon drawable in one caller-given tint, passing the modifier straight
 * through; the null content description gives it no accessibility text.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.R


@Composable fun SGPFlatIcon(
    modifier: Modifier = Modifier,
    tint: Color,
) {
    Icon(
        painter = painterResource(R.drawable.ic_sgp_icon_flat),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}

/**
 * The preview uses red only so the tint is easy to see.
 */
@Preview
@Composable private fun SGPFlatIconPreview() {
    SGPFlatIcon(
        tint = Color.Red
    )
}

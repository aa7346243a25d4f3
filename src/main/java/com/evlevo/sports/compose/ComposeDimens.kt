/*
 * Holds fixed Compose sizes: a spacing scale built from multiples of an 8dp base unit, a few
 * one-off widths, and a title font size.
 */
package com.evlevo.sports.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposeDimens {
    /**
     * Every unitN below is N times this base, e.g. unit2_5 = 8dp × 2.5 = 20dp and unit27 = 216dp,
     * so changing it rescales all of them.
     */
    val unit: Dp = 8.dp
    /**
     * The _5 suffix marks a half step: unit0_5 = 8dp / 2 = 4dp.
     */
    val unit0_5 = unit / 2
    val unit1_5 = unit * 1.5f
    val unit2 = unit * 2f
    val unit2_5 = unit * 2.5f
    val unit3 = unit * 3f
    val unit3_5 = unit * 3.5f
    val unit4 = unit * 4f
    val unit4_5 = unit * 4.5f
    val unit5 = unit * 5f
    val unit5_5 = unit * 5.5f
    val unit6 = unit * 6f
    val unit6_5 = unit * 6.5f
    val unit7 = unit * 7f
    val unit7_5 = unit * 7.5f
    val unit8 = unit * 8f
    val unit8_5 = unit * 8.5f
    val unit9 = unit * 9f
    val unit9_5 = unit * 9.5f
    val unit10 = unit * 10
    val unit10_5 = unit * 10.5f
    val unit11 = unit * 11
    val unit11_5 = unit * 11.5f
    val unit12 = unit * 12
    val unit12_5 = unit * 12.5f
    val unit13 = unit * 13
    val unit13_5 = unit * 13.5f
    val unit14 = unit * 14
    val unit14_5 = unit * 14.5f
    val unit15 = unit * 15
    val unit15_5 = unit * 15.5f
    val unit16 = unit * 16
    val unit17 = unit * 17
    val unit20 = unit * 20
    val unit21_5 = unit * 21.5f
    val unit22 = unit * 22
    val unit23 = unit * 23
    val unit27 = unit * 27
    val unit31 = unit * 31
    val unit40 = unit * 40

    val countDown_box = 49.dp

    val oddsAcceptance_dropdown_width = 260.dp

    val jalvedor_textField_min_width = 170.dp

    object FontSize {
        /**
         * Given in sp, so it scales with the user's font size setting, unlike the dp values above.
         */
        val TITLE = 20.sp
    }
}

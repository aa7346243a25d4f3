package com.evlevo.sports.compose

import c2.k_2
import com.evlevo.sports.R
import d.e_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color

/**
 * Properties initialise top to bottom, and most styles copy one declared above them. A style that
 * refers to one declared further down would read it before it is set, so declare each source style
 * first.
 */
@Suppress("PropertyName")
object ComposeTextStyle {
    /**
     * This font family holds two weights. Both the font family objects must stay above default and
     * the bally_thrill styles that read them.
     */
    val font_roboto: t1.e_2 = androidx.appcompat.widget.n_2.a(
        e_2.a(R.font.roboto_400, null, 14),
        e_2.a(R.font.roboto_500, FontWeight.j, 12),
    )

    val font_bally_thrill: t1.e_2 = androidx.appcompat.widget.n_2.a(
        e_2.a(R.font.bally_thrill_regular, null, 14),
        e_2.a(R.font.bally_thrill_bold, FontWeight.p, 12),
        e_2.a(R.font.bally_thrill_condensed_extra_bold, FontWeight.v, 12),
    )

    /**
     * This is the root that every other style here copies from directly or through a chain.
     * Changing its colour, size or font changes all the styles that do not override that value.
     */
    val default: TextStyle = TextStyle(ComposeColor.purpleHue1, k_2.b(15), FontWeight.i, null, font_roboto, 0L, null, null, 0L, 262104)

    // Each style below copies another one; the last argument flags the parameters that keep the source's value.
    val default_11: TextStyle = TextStyle.a(default, 0L, k_2.b(11), null, null, null, 0L, 262141)
    /**
     * Sizes 11, 14, 15 and 16 share the same mask, so only the size argument replaces the value
     * from default. The 0L and null arguments in the kept positions are ignored.
     */
    val default_14: TextStyle = TextStyle.a(default, 0L, k_2.b(14), null, null, null, 0L, 262141)
    val default_15: TextStyle = TextStyle.a(default, 0L, k_2.b(15), null, null, null, 0L, 262141)
    val default_16: TextStyle = TextStyle.a(default, 0L, k_2.b(16), null, null, null, 0L, 262141)

    /**
     * Weight-only copies use 262139, which keeps every other value from the source. A size passed
     * here would be dropped.
     */
    val default_medium: TextStyle = TextStyle.a(default, 0L, 0L, FontWeight.j, null, null, 0L, 262139)
    val default_semiBold_11: TextStyle = TextStyle.a(default_11, 0L, 0L, FontWeight.o, null, null, 0L, 262139)

    val default_medium_11: TextStyle = TextStyle.a(default_medium, 0L, k_2.b(11), null, null, null, 0L, 262141)
    val default_medium_14: TextStyle = TextStyle.a(default_medium, 0L, k_2.b(14), null, null, null, 0L, 262141)
    val default_medium_sb_14: TextStyle = TextStyle.a(default_medium_14, 0L, 0L, FontWeight.o, null, null, 0L, 262139)

    val default_bold: TextStyle = TextStyle.a(default, 0L, 0L, FontWeight.p, null, null, 0L, 262139)
    val default_bold_11: TextStyle = TextStyle.a(default_bold, 0L, k_2.b(11), null, null, null, 0L, 262141)
    val default_bold_14: TextStyle = TextStyle.a(default_bold, 0L, k_2.b(14), null, null, null, 0L, 262141)
    val default_bold_16: TextStyle = TextStyle.a(default_bold, 0L, k_2.b(16), null, null, null, 0L, 262141)

    val default_extraBold: TextStyle = TextStyle.a(default, 0L, 0L, FontWeight.v, null, null, 0L, 262139)
    val default_extraBold_16: TextStyle = TextStyle.a(default_extraBold, 0L, k_2.b(16), null, null, null, 0L, 262141)
    val default_extraBold_18: TextStyle = TextStyle.a(default_extraBold, 0L, k_2.b(18), null, null, null, 0L, 262141)
    val default_extraBold_22: TextStyle = TextStyle.a(default_extraBold, 0L, k_2.b(22), null, null, null, 0L, 262141)

    /**
     * Colour-only copies use 262142, so white keeps default's size, weight and font and only swaps
     * the colour.
     */
    val white: TextStyle = TextStyle.a(default, Color.f, 0L, null, null, null, 0L, 262142)
    val white_11: TextStyle = TextStyle.a(white, 0L, k_2.b(11), null, null, null, 0L, 262141)
    val white_14: TextStyle = TextStyle.a(white, 0L, k_2.b(14), null, null, null, 0L, 262141)
    val white_16: TextStyle = TextStyle.a(white, 0L, k_2.b(16), null, null, null, 0L, 262141)

    val black: TextStyle = TextStyle.a(default, Color.c, 0L, null, null, null, 0L, 262142)
    val black_medium: TextStyle = TextStyle.a(default_medium, Color.c, 0L, null, null, null, 0L, 262142)
    val black_11: TextStyle = TextStyle.a(black, 0L, k_2.b(11), null, null, null, 0L, 262141)

    val white_bold: TextStyle = TextStyle.a(white, 0L, 0L, FontWeight.p, null, null, 0L, 262139)
    val white_bold_11: TextStyle = TextStyle.a(white_11, 0L, 0L, FontWeight.p, null, null, 0L, 262139)

    val white_medium: TextStyle = TextStyle.a(white, 0L, 0L, FontWeight.o, null, null, 0L, 262139)
    val white_medium_14: TextStyle = TextStyle.a(white_medium, 0L, k_2.b(14), null, null, null, 0L, 262141)

    val white_extraBold: TextStyle = TextStyle.a(white, 0L, 0L, FontWeight.v, null, null, 0L, 262139)
    val white_extraBold_16: TextStyle = TextStyle.a(white_extraBold, 0L, k_2.b(16), null, null, null, 0L, 262141)
    val white_extraBold_22: TextStyle = TextStyle.a(white_extraBold, 0L, k_2.b(22), null, null, null, 0L, 262141)
    val white_extraBold_36: TextStyle = TextStyle.a(white_extraBold, 0L, k_2.b(36), null, null, null, 0L, 262141)

    /**
     * The mask 262111 replaces only the font, so this style keeps the extra-bold weight and size
     * 22 inherited from default_extraBold_22.
     */
    val default_extraBold_22_ballyThrill: TextStyle = TextStyle.a(default_extraBold_22, 0L, 0L, null, font_bally_thrill, null, 0L, 262111)

    val white_bally_thrill: TextStyle = TextStyle.a(white, 0L, 0L, null, font_bally_thrill, null, 0L, 262111)
    val white_bally_thrill_bold: TextStyle = TextStyle.a(white_bally_thrill, 0L, 0L, FontWeight.p, null, null, 0L, 262139)
    val white_bally_thrill_bold_18: TextStyle = TextStyle.a(white_bally_thrill_bold, 0L, k_2.b(18), null, null, null, 0L, 262141)
    val white_bally_thrill_extraBold: TextStyle = TextStyle.a(white_bally_thrill, 0L, 0L, FontWeight.v, null, null, 0L, 262139)
    val white_bally_thrill_extraBold_18: TextStyle = TextStyle.a(white_bally_thrill_extraBold, 0L, k_2.b(18), null, null, null, 0L, 262141)
    val white_bally_thrill_extraBold_32: TextStyle = TextStyle.a(white_bally_thrill_extraBold, 0L, k_2.b(32), null, null, null, 0L, 262141)
    val white_bally_thrill_extraBold_36: TextStyle = TextStyle.a(white_bally_thrill_extraBold, 0L, k_2.b(36), null, null, null, 0L, 262141)

    /**
     * 196607 is the mask used when only a line height is passed in the last value slot. It is set
     * to 36 here to match the inherited font size of 36.
     */
    val white_bally_thrill_extraBold_36_lineHeight_36: TextStyle = TextStyle.a(white_bally_thrill_extraBold_36, 0L, 0L, null, null, null, k_2.b(36), 196607)

    val purpleHue2: TextStyle = TextStyle.a(default, ComposeColor.purpleHue2, 0L, null, null, null, 0L, 262142)
    val purpleHue2_11: TextStyle = TextStyle.a(purpleHue2, 0L, k_2.b(11), null, null, null, 0L, 262141)
    /**
     * Unlike the other sized variants, this one also replaces the line height. Its 196605 mask
     * therefore differs from 262141.
     */
    val purpleHue2_16: TextStyle = TextStyle.a(purpleHue2, 0L, k_2.b(16), null, null, null, k_2.b(23), 196605)

    val purpleHue3: TextStyle = TextStyle.a(default, ComposeColor.purpleHue3, 0L, null, null, null, 0L, 262142)
    val purpleHue3_11: TextStyle = TextStyle.a(purpleHue3, 0L, k_2.b(11), null, null, null, 0L, 262141)
    val purpleHue3_14: TextStyle = TextStyle.a(purpleHue3, 0L, k_2.b(14), null, null, null, 0L, 262141)
    val purpleHue3_medium_11: TextStyle = TextStyle.a(purpleHue3_11, 0L, 0L, FontWeight.j, null, null, 0L, 262139)

    /**
     * The colour is purpleHue3 with alpha 0.4, so text drawn in this style is partly transparent
     * over its background.
     */
    val purpleHue3_alpha40: TextStyle = TextStyle.a(default, Color.b(ComposeColor.purpleHue3, 0.4f), 0L, null, null, null, 0L, 262142)
    val purpleHue3_alpha40_medium: TextStyle = TextStyle.a(purpleHue3_alpha40, 0L, 0L, FontWeight.o, null, null, 0L, 262139)

    val purpleHue4: TextStyle = TextStyle.a(default, ComposeColor.purpleHue4, 0L, null, null, null, 0L, 262142)
    val purpleHue4_medium: TextStyle = TextStyle.a(purpleHue4, 0L, 0L, FontWeight.o, null, null, 0L, 262139)

    val primary: TextStyle = TextStyle.a(default, ComposeColor.primary, 0L, null, null, null, 0L, 262142)
    val primary_medium: TextStyle = TextStyle.a(primary, 0L, 0L, FontWeight.j, null, null, 0L, 262139)
    val primary_medium_14: TextStyle = TextStyle.a(primary_medium, 0L, k_2.b(14), null, null, null, 0L, 262141)

    val bally_thrill: TextStyle = TextStyle.a(default, 0L, 0L, null, font_bally_thrill, null, 0L, 262111)
    val bally_thrill_bold: TextStyle = TextStyle.a(bally_thrill, 0L, 0L, FontWeight.p, null, null, 0L, 262139)
    val bally_thrill_bold_18: TextStyle = TextStyle.a(bally_thrill_bold, 0L, k_2.b(18), null, null, null, 0L, 262141)
    val bally_thrill_extraBold: TextStyle = TextStyle.a(bally_thrill, 0L, 0L, FontWeight.v, null, null, 0L, 262139)
    val bally_thrill_extraBold_18: TextStyle = TextStyle.a(bally_thrill_extraBold, 0L, k_2.b(18), null, null, null, 0L, 262141)
    val bally_thrill_extraBold_22: TextStyle = TextStyle.a(bally_thrill_extraBold, 0L, k_2.b(22), null, null, null, 0L, 262141)
    val bally_thrill_extraBold_36: TextStyle = TextStyle.a(bally_thrill_extraBold, 0L, k_2.b(36), null, null, null, 0L, 262141)

    /**
     * Size 16, weight, font and line height 18 are replaced in one call, and 196569 marks all
     * four. Dropping any argument without updating the mask would leave that value inconsistent.
     */
    val default_button: TextStyle = TextStyle.a(
        default,
        0L,
        k_2.b(16),
        FontWeight.p,
        font_bally_thrill,
        null,
        k_2.b(18),
        196569,
    )
    val default_button_white: TextStyle = TextStyle.a(
        default_button,
        Color.f,
        0L,
        null,
        null,
        null,
        0L,
        262142,
    )
    val default_button_white_12: TextStyle = TextStyle.a(
        default_button_white,
        0L,
        k_2.b(12),
        null,
        null,
        null,
        0L,
        262141,
    )
}

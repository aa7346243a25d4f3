/*
 * Holds two font families and a tree of text styles, each built from an earlier style with
 * TextStyle.copy, which replaces only the values it names. The root style, default, is purpleHue1
 * in colour, 15 sp, Normal weight and Roboto. Every style is declared after the style it copies,
 * so the object's properties are initialised in order. Editing a style changes every style derived
 * from it further down.
 */
package com.evlevo.sports.compose

import androidx.compose.ui.unit.sp
import com.evlevo.sports.R
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color

@Suppress("PropertyName")
object ComposeTextStyle {
    /**
     * The 400 face is given no weight, so it registers as Normal, and 500 registers as Medium. No
     * face is registered for SemiBold, Bold or ExtraBold, so styles asking for those weights rely
     * on Compose's font matching.
     */
    val font_roboto: FontFamily = FontFamily(
        Font(R.font.roboto_400),
        Font(R.font.roboto_500, FontWeight.Medium),
    )

    /**
     * The regular face takes the default Normal weight, and the bold and condensed extra-bold
     * faces answer Bold and ExtraBold requests.
     */
    val font_bally_thrill: FontFamily = FontFamily(
        Font(R.font.bally_thrill_regular),
        Font(R.font.bally_thrill_bold, FontWeight.Bold),
        Font(R.font.bally_thrill_condensed_extra_bold, FontWeight.ExtraBold),
    )

    /**
     * Every style below inherits from this one the values its own chain does not replace:
     * purpleHue1 colour, 15 sp, Normal weight and Roboto.
     */
    val default: TextStyle = TextStyle(color = ComposeColor.purpleHue1, fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = font_roboto)

    // Each style below copies another one; only the named values replace the source's.
    val default_11: TextStyle = default.copy(fontSize = 11.sp)
    /**
     * Sizes 11, 14, 15 and 16 replace only the size from default.
     */
    val default_14: TextStyle = default.copy(fontSize = 14.sp)
    /**
     * default is already 15 sp, so this copy holds the same values as default.
     */
    val default_15: TextStyle = default.copy(fontSize = 15.sp)
    val default_16: TextStyle = default.copy(fontSize = 16.sp)

    /**
     * Weight-only copies keep every other value from the source. A size passed
     * here would be dropped.
     */
    val default_medium: TextStyle = default.copy(fontWeight = FontWeight.Medium)
    /**
     * Starts from default_11, so it is size 11 with SemiBold weight in purpleHue1.
     */
    val default_semiBold_11: TextStyle = default_11.copy(fontWeight = FontWeight.SemiBold)

    val default_medium_11: TextStyle = default_medium.copy(fontSize = 11.sp)
    val default_medium_14: TextStyle = default_medium.copy(fontSize = 14.sp)
    /**
     * Medium from default_medium_14 is overwritten, so only size 14 survives from that chain. The
     * result equals default copied with 14 sp and SemiBold.
     */
    val default_medium_sb_14: TextStyle = default_medium_14.copy(fontWeight = FontWeight.SemiBold)

    val default_bold: TextStyle = default.copy(fontWeight = FontWeight.Bold)
    val default_bold_11: TextStyle = default_bold.copy(fontSize = 11.sp)
    val default_bold_14: TextStyle = default_bold.copy(fontSize = 14.sp)
    val default_bold_16: TextStyle = default_bold.copy(fontSize = 16.sp)

    val default_extraBold: TextStyle = default.copy(fontWeight = FontWeight.ExtraBold)
    val default_extraBold_16: TextStyle = default_extraBold.copy(fontSize = 16.sp)
    val default_extraBold_18: TextStyle = default_extraBold.copy(fontSize = 18.sp)
    val default_extraBold_22: TextStyle = default_extraBold.copy(fontSize = 22.sp)

    /**
     * Colour-only copies: white keeps default's size, weight and font and only swaps
     * the colour.
     */
    val white: TextStyle = default.copy(color = Color.White)
    val white_11: TextStyle = white.copy(fontSize = 11.sp)
    val white_14: TextStyle = white.copy(fontSize = 14.sp)
    val white_16: TextStyle = white.copy(fontSize = 16.sp)

    val black: TextStyle = default.copy(color = Color.Black)
    /**
     * Copies default_medium rather than black, so it is Black, Medium and 15 sp.
     */
    val black_medium: TextStyle = default_medium.copy(color = Color.Black)
    val black_11: TextStyle = black.copy(fontSize = 11.sp)

    val white_bold: TextStyle = white.copy(fontWeight = FontWeight.Bold)
    /**
     * Size 11 comes from white_11 and Bold is added. This gives the same values as copying
     * white_bold with 11 sp.
     */
    val white_bold_11: TextStyle = white_11.copy(fontWeight = FontWeight.Bold)

    /**
     * The weight set here is SemiBold, so white_medium_14 ends up White, 14 sp, SemiBold.
     */
    val white_medium: TextStyle = white.copy(fontWeight = FontWeight.SemiBold)
    val white_medium_14: TextStyle = white_medium.copy(fontSize = 14.sp)

    val white_extraBold: TextStyle = white.copy(fontWeight = FontWeight.ExtraBold)
    val white_extraBold_16: TextStyle = white_extraBold.copy(fontSize = 16.sp)
    val white_extraBold_22: TextStyle = white_extraBold.copy(fontSize = 22.sp)
    val white_extraBold_36: TextStyle = white_extraBold.copy(fontSize = 36.sp)

    /**
     * Only the font is replaced, so this style keeps the extra-bold weight and size
     * 22 inherited from default_extraBold_22.
     */
    val default_extraBold_22_ballyThrill: TextStyle = default_extraBold_22.copy(fontFamily = font_bally_thrill)

    /**
     * Keeps 15 sp and Normal weight, which resolves to the regular Bally Thrill face.
     */
    val white_bally_thrill: TextStyle = white.copy(fontFamily = font_bally_thrill)
    val white_bally_thrill_bold: TextStyle = white_bally_thrill.copy(fontWeight = FontWeight.Bold)
    val white_bally_thrill_bold_18: TextStyle = white_bally_thrill_bold.copy(fontSize = 18.sp)
    val white_bally_thrill_extraBold: TextStyle = white_bally_thrill.copy(fontWeight = FontWeight.ExtraBold)
    val white_bally_thrill_extraBold_18: TextStyle = white_bally_thrill_extraBold.copy(fontSize = 18.sp)
    val white_bally_thrill_extraBold_32: TextStyle = white_bally_thrill_extraBold.copy(fontSize = 32.sp)
    val white_bally_thrill_extraBold_36: TextStyle = white_bally_thrill_extraBold.copy(fontSize = 36.sp)

    /**
     * Only the line height is replaced. It is set
     * to 36 here to match the inherited font size of 36.
     */
    val white_bally_thrill_extraBold_36_lineHeight_36: TextStyle = white_bally_thrill_extraBold_36.copy(lineHeight = 36.sp)

    val purpleHue2: TextStyle = default.copy(color = ComposeColor.purpleHue2)
    val purpleHue2_11: TextStyle = purpleHue2.copy(fontSize = 11.sp)
    /**
     * Unlike the other sized variants, this one also replaces the line height.
     */
    val purpleHue2_16: TextStyle = purpleHue2.copy(fontSize = 16.sp, lineHeight = 23.sp)

    val purpleHue3: TextStyle = default.copy(color = ComposeColor.purpleHue3)
    val purpleHue3_11: TextStyle = purpleHue3.copy(fontSize = 11.sp)
    val purpleHue3_14: TextStyle = purpleHue3.copy(fontSize = 14.sp)
    val purpleHue3_medium_11: TextStyle = purpleHue3_11.copy(fontWeight = FontWeight.Medium)

    /**
     * Color.copy sets alpha to 0.4 and keeps purpleHue3's other channels, so text drawn with this
     * style is 40 % opaque.
     */
    val purpleHue3_alpha40: TextStyle = default.copy(color = ComposeColor.purpleHue3.copy(alpha = 0.4f))
    /**
     * Sets SemiBold and keeps the faded purpleHue3 colour and 15 sp.
     */
    val purpleHue3_alpha40_medium: TextStyle = purpleHue3_alpha40.copy(fontWeight = FontWeight.SemiBold)

    val purpleHue4: TextStyle = default.copy(color = ComposeColor.purpleHue4)
    /**
     * Sets SemiBold on purpleHue4 at 15 sp.
     */
    val purpleHue4_medium: TextStyle = purpleHue4.copy(fontWeight = FontWeight.SemiBold)

    val primary: TextStyle = default.copy(color = ComposeColor.primary)
    val primary_medium: TextStyle = primary.copy(fontWeight = FontWeight.Medium)
    val primary_medium_14: TextStyle = primary_medium.copy(fontSize = 14.sp)

    /**
     * Unlike white_bally_thrill, this keeps default's purpleHue1 colour.
     */
    val bally_thrill: TextStyle = default.copy(fontFamily = font_bally_thrill)
    val bally_thrill_bold: TextStyle = bally_thrill.copy(fontWeight = FontWeight.Bold)
    val bally_thrill_bold_18: TextStyle = bally_thrill_bold.copy(fontSize = 18.sp)
    val bally_thrill_extraBold: TextStyle = bally_thrill.copy(fontWeight = FontWeight.ExtraBold)
    val bally_thrill_extraBold_18: TextStyle = bally_thrill_extraBold.copy(fontSize = 18.sp)
    val bally_thrill_extraBold_22: TextStyle = bally_thrill_extraBold.copy(fontSize = 22.sp)
    /**
     * Unlike white_bally_thrill_extraBold_36, no copy of this one sets a line height.
     */
    val bally_thrill_extraBold_36: TextStyle = bally_thrill_extraBold.copy(fontSize = 36.sp)

    /**
     * Size 16, weight, font and line height 18 are replaced in one call.
     */
    val default_button: TextStyle = default.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = font_bally_thrill, lineHeight = 18.sp)
    /**
     * Keeps Bally Thrill, Bold, 16 sp and line height 18, and swaps only the colour.
     */
    val default_button_white: TextStyle = default_button.copy(color = Color.White)
    /**
     * Only the size changes, so 12 sp text keeps the 18 sp line height from default_button.
     */
    val default_button_white_12: TextStyle = default_button_white.copy(fontSize = 12.sp)
}

package app.theme

import androidx.compose.runtime.Composable
import app.compose.swipe.b1_2
import c2.k_2
import com.velnedex.evlevo.R
import d.e_2
import androidx.compose.ui.text.TextStyle
import t1.g
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import z1.h_2

// The trailing integer in the factory calls below is the default-parameter mask.
private val boldFont: g = androidx.appcompat.widget.n_2.a(e_2.a(R.font.proximanova_bold, FontWeight.i, 12))
/**
 * regularFont and condensedTitleFont are public, unlike the other fonts, so other files can use
 * them.
 */
val regularFont: g = androidx.appcompat.widget.n_2.a(e_2.a(R.font.proximanova_reg, FontWeight.i, 12))
private val extraCondensedFont: g = androidx.appcompat.widget.n_2.a(e_2.a(R.font.proximanova_extra_condensed, FontWeight.i, 12))
private val displayRegularFont: g = androidx.appcompat.widget.n_2.a(e_2.a(R.font.ballythrill_regular, FontWeight.i, 12))
val condensedTitleFont: g = androidx.appcompat.widget.n_2.a(e_2.a(R.font.ballythrill_condensed_bold, FontWeight.i, 12))
private val displayBoldFont: g = androidx.appcompat.widget.n_2.a(e_2.a(R.font.ballythrill_bold, FontWeight.i, 12))

/**
 * The thirteen styles are positional. Reordering the arguments changes which slot each style
 * fills. regularFont comes first as the default family. Only one style sets h_2.d, hence its
 * different mask.
 */
val typography: b1_2 = b1_2(
    regularFont,
    TextStyle(0L, k_2.b(60), FontWeight.i, null, boldFont, 0L, null, null, 0L, 262105),
    TextStyle(0L, k_2.b(32), FontWeight.p, null, boldFont, 0L, null, null, 0L, 262105),
    TextStyle(0L, k_2.b(24), FontWeight.p, null, boldFont, 0L, null, null, 0L, 262105),
    TextStyle(0L, k_2.b(32), FontWeight.p, null, extraCondensedFont, 0L, null, null, 0L, 262105),
    TextStyle(0L, k_2.b(18), FontWeight.i, null, boldFont, 0L, null, null, 0L, 262105),
    TextStyle(0L, k_2.b(14), FontWeight.p, null, regularFont, 0L, h_2.d, null, 0L, 258009),
    TextStyle(0L, k_2.b(16), FontWeight.i, null, regularFont, 0L, null, null, 0L, 262105),
    TextStyle(0L, k_2.b(14), FontWeight.p, null, regularFont, 0L, null, null, 0L, 262105),
    TextStyle(0L, k_2.b(14), FontWeight.i, null, regularFont, 0L, null, null, 0L, 262105),
    TextStyle(0L, k_2.b(14), FontWeight.p, null, regularFont, 0L, null, null, 0L, 262105),
    TextStyle(0L, k_2.b(20), FontWeight.i, null, boldFont, 0L, null, null, 0L, 262105),
    TextStyle(0L, k_2.b(14), FontWeight.i, null, regularFont, 0L, null, null, 0L, 262105),
    8192
)

@Composable
fun b1_2.getClickable(): TextStyle {
    // Built fresh on each call rather than taken from the typography styles, so edits to
    // typography do not reach it.
    return TextStyle(Color.f, k_2.b(14), FontWeight.i, null, regularFont, 0L, null, null, 0L, 262104)
}

@Composable
fun b1_2.getCondensedTitle(): TextStyle {
    // Copies the d style of this typography, overriding the size to 28 and the font to
    // condensedTitleFont.
    return TextStyle.a(this.d, 0L, k_2.b(28), null, condensedTitleFont, null, 0L, 262109)
}

/*
 * Defines the app's font families, the Material Typography the theme uses, and two composable
 * extensions that return extra text styles. Each family wraps a single font resource registered at
 * FontWeight.Normal, so the weight a style asks for does not pick a different file.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.material.Typography
import androidx.compose.ui.unit.sp
import com.velnedex.evlevo.R
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

/**
 * boldFont backs h1 to h3, h5 and button. extraCondensedFont backs only h4.
 */
private val boldFont: FontFamily = FontFamily(Font(R.font.proximanova_bold, FontWeight.Normal))
/**
 * Also passed as the typography's default family. Material applies that default only to styles
 * that lack their own family. Every listed style sets one, so in practice it reaches only
 * overline.
 */
val regularFont: FontFamily = FontFamily(Font(R.font.proximanova_reg, FontWeight.Normal))
private val extraCondensedFont: FontFamily = FontFamily(Font(R.font.proximanova_extra_condensed, FontWeight.Normal))
private val displayRegularFont: FontFamily = FontFamily(Font(R.font.ballythrill_regular, FontWeight.Normal))
/**
 * Used by getCondensedTitle.
 */
val condensedTitleFont: FontFamily = FontFamily(Font(R.font.ballythrill_condensed_bold, FontWeight.Normal))
private val displayBoldFont: FontFamily = FontFamily(Font(R.font.ballythrill_bold, FontWeight.Normal))

/**
 * The styles are positional (h1 to caption; overline keeps the library default). Reordering the
 * arguments changes which slot each style fills. regularFont comes first as the default family.
 * Only h6 is underlined.
 */
val typography: Typography = Typography(
    regularFont,
    TextStyle(fontSize = 60.sp, fontWeight = FontWeight.Normal, fontFamily = boldFont),
    TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = boldFont),
    TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = boldFont),
    TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = extraCondensedFont),
    TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = boldFont),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = regularFont, textDecoration = TextDecoration.Underline),
    TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = regularFont),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = regularFont),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = regularFont),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = regularFont),
    TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal, fontFamily = boldFont),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = regularFont)
)

/**
 * Ignores the receiver and builds a fresh style. It has the same size, weight and family as body1
 * and caption (14 sp, Normal, regularFont), with the color fixed to white.
 */
@Composable
fun Typography.getClickable(): TextStyle {
    return TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = regularFont)
}

/**
 * The result depends on the receiver's caption. With the typography above, the copy keeps
 * caption's Normal weight, giving 28 sp Normal in condensedTitleFont.
 */
@Composable
fun Typography.getCondensedTitle(): TextStyle {
    // Copies the caption style of this typography, overriding the size to 28 and the font to
    // condensedTitleFont.
    return this.caption.copy(fontSize = 28.sp, fontFamily = condensedTitleFont)
}

package style

import androidx.compose.ui.unit.sp

/**
 * The jackpot sections' gradient and text size.
 */
object JackpotStyle {
    val gradientStart = android.graphics.Color.parseColor("#3A0CA3")
    val gradientEnd = android.graphics.Color.parseColor("#10002B")
    val textSize = 16.sp
}

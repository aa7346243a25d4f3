package headerbutton

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes shared by the header's buttons (log in, join, balance and deposit, rewards).
 */
object HeaderButtonDefaults {
    val horizontalPadding = 8.dp
    val fontSize = 12.sp
    val buttonWidth = 104.dp
}

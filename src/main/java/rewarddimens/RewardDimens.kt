package rewarddimens

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes of the rewards balance pill.
 */
object RewardDimens {
    val minWidth = 64.dp
    val maxWidth = 160.dp
    val contentPadding = 4.dp
    val fontSize = 12.sp
}

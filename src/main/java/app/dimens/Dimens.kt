package app.dimens

import androidx.compose.ui.unit.dp

object Dimens {

    /**
     * Doubled base sizes: small is 56 and medium is 76. Large is 216 as given.
     */
    val SIZE_SMALL = (2 * 28f).dp

    val SIZE_MEDIUM = (2 * 38f).dp

    val SIZE_LARGE = 216f.dp

    val progressIndicatorSize = 24.dp

    val loadingIndicatorSize = 48.dp

    val iconButtonSize = 48.dp

    val closeButtonSize = 24.dp

    val titleTopPadding = 16.dp

    val surfaceElevation = 4.dp

    val logoWidth = 160.dp

    val notchInset = 12.dp
}

package app.theme

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

object ThemeColors {

    /**
     * Colors are ARGB values widened to long, so values above Integer.MAX_VALUE stay positive.
     */
    val darkColors = ColorPalette(
        darkColors(
            primary = Color(4280289331L),
            primaryVariant = Color(4289658880L),
            secondary = Color(4294967295L),
            secondaryVariant = Color(4284699248L),
            background = Color(4278190080L),
            surface = Color(4278190080L),
            error = Color(4294922840L),
            onBackground = Color(4294967295L),
            onSurface = Color(4294967295L)
        )
    )

    /**
     * The second, fourth and seventh colors match the dark palette, and its first color is the
     * light palette's third; keep shared values in step when changing either theme.
     */
    val lightColors = ColorPalette(
        lightColors(
            primary = Color(4293656576L),
            primaryVariant = Color(4289658880L),
            secondary = Color(4280289331L),
            secondaryVariant = Color(4284699248L),
            background = Color(4294967295L),
            surface = Color(4294967295L),
            error = Color(4294922840L),
            onBackground = Color(4278190080L),
            onSurface = Color(4278190080L)
        ),
        success = Color(4283815936L),
        disabledSecondary = Color(4287661209L),
        textFiledBackground = Color(4294967295L),
        textFiledBackgroundVariant = Color(4293718000L)
    )
}

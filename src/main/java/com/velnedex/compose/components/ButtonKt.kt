/*
 * Themed Compose buttons built on Material Button and OutlinedButton. PrimaryButton,
 * SecondaryButton and SecondaryBorderlessButton fill the available width and show either a
 * progress spinner or ButtonContent, which resolves the title and puts an optional LeadingIcon
 * before it. The header buttons branch on isEnabled: enabled calls go to the Default variants, and
 * disabled calls go to ExceptionsPrimaryHeaderButton. That fallback gets the same onClick and no
 * enabled flag, so the disabled look comes from styling only. Colors are read from MaterialTheme
 * and ballyColors() on each composition.
 */
package com.velnedex.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults

import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.ballyColors

import cp.IconData

import app.dimens.Dimens

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.ui.graphics.Color

/**
 * Fixed size for every LeadingIcon, whatever the painter's own size is.
 */
private val IconSize = 24.dp

/**
 * Title comes from idTitle if set, otherwise from text. isLoading swaps the content for a
 * spinner.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier, @StringRes idTitle: Int? = null, text: String? = "",
    isEnabled: Boolean = true, cornerRadius: Dp = 8.dp, isLoading: Boolean = false,
    icon: IconData? = null, onClick: () -> Unit
) {
    // Button chooses between the enabled and disabled pair from isEnabled. The content color is
    // the theme background in both states, so only the fill changes when the button is disabled.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = ballyColors().materialColors.primary, contentColor = MaterialTheme.colors.background,
        disabledBackgroundColor = ballyColors().disabledSecondary, disabledContentColor = MaterialTheme.colors.background
    )

    // fillMaxWidth is chained after the caller's modifier, so it fills whatever width constraint
    // that modifier leaves.
    Button(
        onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = isEnabled,
        shape = RoundedCornerShape(cornerRadius), colors = colors
    ) {
        // isLoading only swaps the content and does not disable the button, so onClick still fires
        // while the spinner shows. This spinner has no size modifier, unlike the other two
        // buttons.
        if (isLoading)
            CircularProgressIndicator(color = ballyColors().onPrimaryAlt)
        else
            ButtonContent(idTitle, text, icon)
    }
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier, @StringRes idTitle: Int? = null, text: String?  = "",
    isEnabled: Boolean = true, cornerRadius: Dp = 8.dp, isLoading: Boolean = false,
    icon: IconData? = null, onClick: () -> Unit
) {

    // primaryVariant at 10% and 30% alpha is composited over opaque LightGray. This gives solid
    // gray tints rather than see-through colors for the disabled state.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.background, contentColor = MaterialTheme.colors.primaryVariant,
        disabledBackgroundColor = MaterialTheme.colors.primaryVariant.copy(0.1f).compositeOver(Color.LightGray),
        disabledContentColor = MaterialTheme.colors.primaryVariant.copy(0.3f).compositeOver(Color.LightGray)
    )

    // The 2.dp primaryVariant border is drawn in both enabled and disabled states.
    OutlinedButton(
        onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = isEnabled,
        shape = RoundedCornerShape(cornerRadius), border = BorderStroke(2.dp, MaterialTheme.colors.primaryVariant),
        colors = colors
    ) {
        if (isLoading)
            CircularProgressIndicator(color = MaterialTheme.colors.onPrimary, modifier = Modifier.size(Dimens.progressIndicatorSize))
        else
            ButtonContent(idTitle, text, icon)
    }
}

@Composable
fun SecondaryBorderlessButton(
    modifier: Modifier = Modifier, @StringRes idTitle: Int? = null, text: String? = "",
    isEnabled: Boolean = true, cornerRadius: Dp = 8.dp, isLoading: Boolean = false,
    icon: IconData? = null, onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.onError, contentColor = MaterialTheme.colors.primaryVariant,
        disabledBackgroundColor = MaterialTheme.colors.primaryVariant.copy(0.1f).compositeOver(Color.LightGray),
        disabledContentColor = MaterialTheme.colors.primaryVariant.copy(0.3f).compositeOver(Color.LightGray)
    )

    // Only the resting elevation is set. Pressed and other elevations keep the ButtonDefaults
    // values, so the button can still lift when pressed.
    val configuration = ButtonDefaults.elevation(defaultElevation = Paddings.noPadding)

    Button(
        onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = isEnabled,
        elevation = configuration, shape = RoundedCornerShape(cornerRadius), colors = colors
    ) {
        if (isLoading)
            CircularProgressIndicator(
                color = MaterialTheme.colors.onPrimary, modifier = Modifier.size(Dimens.progressIndicatorSize)
            )
        else
            ButtonContent(idTitle, text, icon)
    }
}

/**
 * CustomButton has no loading state and no forced width. Its default colors come from the theme at
 * the call site, and callers may pass any ButtonColors.
 */
@Composable
fun CustomButton(
    text: String, modifier: Modifier = Modifier, colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.onSurface,
        contentColor = MaterialTheme.colors.onError
    ),
    icon: IconData? = null, onClick: () -> Unit
) {
    Button(
        onClick = { onClick() }, modifier = modifier,
        colors = colors
    ) {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            LeadingIcon(icon = icon)
            // The text is shown as given, without the uppercasing that ButtonContent applies.
            Text(text)
        }
    }
}

/**
 * ButtonContent is the shared body of the three general buttons: an optional icon, then the
 * resolved title in the theme's button typography.
 */
@Composable
private fun ButtonContent(
    @StringRes idTitle: Int?,
    title: String?,
    icon: IconData?
) {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        LeadingIcon(icon = icon)

        Text(
            text = (idTitle?.let { stringResource(it) } ?: title)?.uppercase() ?: "",
            modifier = Modifier.padding(Paddings.extraSmall),
            style = MaterialTheme.typography.button
        )
    }
}

@Composable
fun PrimaryHeaderButton(
    modifier: Modifier, text: String = "", textStyle: TextStyle, contentPadding: PaddingValues,
    isEnabled: Boolean, onClick: () -> Unit
) {
    // The branch only chooses a look. Both paths get the same onClick.
    when {
        isEnabled -> {
            DefaultPrimaryHeaderButton(
                modifier = modifier,
                text = text,
                textStyle = textStyle,
                contentPadding = contentPadding,
                onClick = onClick
            )
        }

        else -> {
            // A disabled primary header button becomes the flat ExceptionsPrimaryHeaderButton,
            // which is still clickable.
            ExceptionsPrimaryHeaderButton(
                modifier = modifier,
                text = text,
                textStyle = textStyle,
                contentPadding = contentPadding,
                onClick = onClick
            )
        }
    }
}

@Composable
fun SecondaryHeaderButton(
    modifier: Modifier, text: String = "", textStyle: TextStyle, contentPadding: PaddingValues,
    borderRadius: Dp = 8.dp, isEnabled: Boolean, onClick: () -> Unit
) {
    when {
        isEnabled ->{
            DefaultSecondaryHeaderButtonComponent(
                modifier = modifier,
                text = text,
                textStyle = textStyle,
                contentPadding = contentPadding,
                borderRadius = borderRadius,
                onClick = onClick
            )
        }

        else -> {
            // The disabled secondary state reuses the primary fallback and recolors the text with
            // the primary color. borderRadius is not passed, so this path uses the default Button
            // shape.
            ExceptionsPrimaryHeaderButton(
                modifier = modifier,
                text = text,
                textStyle = textStyle.copy(color = ballyColors().materialColors.primary),
                contentPadding = contentPadding,
                onClick = onClick
            )
        }
    }
}

@Composable
fun DefaultPrimaryHeaderButton(
    modifier: Modifier,
    text: String = "",
    textStyle: TextStyle,
    contentPadding: PaddingValues,
    onClick: () -> Unit
) {

    // Text takes its color from textStyle when that style sets one. contentColor applies only when
    // it does not.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primaryVariant,
        contentColor = ballyColors().onPrimaryAlt
    )

    // The corner radius reuses the Paddings.small dimension.
    Button(
        modifier = modifier, shape = RoundedCornerShape(Paddings.small),
        colors = colors, contentPadding = contentPadding, onClick = onClick
    ) {
        Text(
            text = text,
            style = textStyle,
        )
    }
}

@Composable
fun DefaultSecondaryHeaderButtonComponent(
    modifier: Modifier,
    text: String = "",
    textStyle: TextStyle,
    contentPadding: PaddingValues,
    borderRadius: Dp = 8.dp,
    onClick: () -> Unit
) {

    val colors = ButtonDefaults.buttonColors(backgroundColor = ballyColors().onPrimaryAlt, contentColor = MaterialTheme.colors.primaryVariant)

    // The 1.dp border is thinner than SecondaryButton's 2.dp one.
    OutlinedButton(
        modifier = modifier, shape = RoundedCornerShape(borderRadius),
        colors = colors, contentPadding = contentPadding, onClick = onClick,
        border = BorderStroke(1.dp, MaterialTheme.colors.primaryVariant)
    ) {
        Text(
            text = text,
            style = textStyle
        )
    }
}

@Composable
fun ExceptionsPrimaryHeaderButton(
    modifier: Modifier,
    text: String = "",
    textStyle: TextStyle,
    contentPadding: PaddingValues,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = ballyColors().onPrimaryAlt,
        contentColor = MaterialTheme.colors.primaryVariant
    )

    // Both resting and pressed elevation are zero, so the button stays flat when tapped. Other
    // states keep the defaults.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp, pressedElevation = 0.dp
    )

    // No shape is given, so Button falls back to the theme's default small shape.
    Button(
        modifier = modifier, elevation = elevation,
        colors = colors, contentPadding = contentPadding, onClick = onClick
    ) {
        Text(
            text = text,
            style = textStyle
        )
    }
}

@Composable
fun HeaderBalanceButton(
    modifier: Modifier,
    balance: String, startPadding: Dp, fontSize: TextUnit,
    iconResource: Painter, contentDescription: String,
    buttonCorner: Dp, onClick: () -> Unit
) {
    // Only start padding is set, and top, end and bottom are zero. This lets the icon block reach
    // the right and vertical edges of the button.
    Button(
        modifier = modifier, shape = RoundedCornerShape(buttonCorner),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ballyColors().textFiledBackgroundVariant,
            contentColor = ballyColors().materialColors.primaryVariant
        ),
        contentPadding = PaddingValues(start = startPadding),
        onClick = onClick
    ) {
        // startPadding is reused as the gap between the balance text and the icon.
        Text(
            text = balance,
            modifier = Modifier.padding(end = startPadding),
            fontSize = fontSize
        )
        // background is applied before padding, so the primary-colored block covers the whole icon
        // area. The padding then shrinks only the drawn glyph inside it.
        Icon(
            painter = iconResource,
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxSize()
                .background(ballyColors().materialColors.primary)
                .padding(horizontal = startPadding),
            tint = ballyColors().onPrimaryAlt
        )
    }
}

@Composable
fun LeadingIcon(icon: IconData?) {
    // A null icon renders nothing, not even the spacer, so the title starts right at the content
    // edge.
    icon?.let {
        Icon(
            painter = painterResource(it.iconRes), contentDescription = stringResource(it.contentDescriptionRes),
            modifier = Modifier.size(IconSize)
        )
        // Divider serves as a transparent horizontal spacer of Paddings.extraSmall width between
        // the icon and the following text.
        Divider(
            modifier = Modifier.width(Paddings.extraSmall),
            color = Color.Transparent
        )
    }
}

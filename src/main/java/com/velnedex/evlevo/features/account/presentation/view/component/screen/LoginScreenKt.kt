/*
 * Builds the login screen in Compose: LoginScreen fills a Surface with a vertical gradient and a
 * ConstraintLayout, then places four pieces against shared references. These are a close button at
 * the top end, a footer at the bottom, a compliance logo row just above the footer, and a
 * scrollable content column between the close button and the footer. The inputs object receives
 * click callbacks, and the outputs object supplies logos, footer text, layout configurations and a
 * feature flag. The references are created once in LoginScreen and passed down, because each child
 * constrains itself against its siblings' references. The content column holds the product logo,
 * an optional OTP progress panel, an error box and one form picked by the subtype of the form
 * state.
 */
package com.velnedex.evlevo.features.account.presentation.view.component.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.velnedex.evlevo.features.account.domain.models.LoginLayoutConfigurationsEntity
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState
import com.velnedex.evlevo.shared.models.exception.LoginException
import com.velnedex.compose.ErrorBox
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.components.ProgressPanel
import com.velnedex.compose.theme.Paddings
import app.dimens.Dimens as Dimensions
import auth.login.LoginCallbacks as LoginViewModelInputs
import loginui.LoginActions as LoginViewModelOutputs

/**
 * Shared by both footer dividers, so the lines above and below the footer text always match.
 */
val dividerThickness = 1.dp

/**
 * Pinned to the parent's top end; zIndex 1 keeps it drawn over any default-zIndex sibling that
 * overlaps it.
 */
@Composable
fun ConstraintLayoutScope.CloseButton(
    viewModelInputs: LoginViewModelInputs,
    layoutReference: ConstrainedLayoutReference,
) {
    IconButton(
        onClick = { viewModelInputs.onSubmit() },
        modifier = Modifier
            .constrainAs(layoutReference) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
            .padding(top = Paddings.medium, end = Paddings.large)
            .size(width = Dimensions.closeButtonSize, height = Dimensions.closeButtonSize)
            .zIndex(1f)
    ) {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}

/**
 * The row's bottom is linked to the footer's top, so the logo rides up when footer text is present
 * and drops to the parent bottom when it is not. The image height is 7% of the row's available
 * maximum height.
 */
@Composable
fun ConstraintLayoutScope.ComplianceLogo(
    viewModelInputs: LoginViewModelInputs,
    viewModelOutputs: LoginViewModelOutputs,
    layoutReference: ConstrainedLayoutReference,
    bottomBox: ConstrainedLayoutReference,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Paddings.medium, bottom = Paddings.small)
            .constrainAs(layoutReference) {
                bottom.linkTo(bottomBox.top)
                start.linkTo(parent.start)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageWrapper(
            viewModelOutputs.getLoginUiLogos().complianceLogoUrl,
            Modifier
                .fillMaxHeight(0.07f)
                .clickable {
                    viewModelInputs.onStop()
                }
        )
    }
}

/**
 * Shows nothing, not even the spacer, when the error is Irrelevant or StrongAuthRequired; every
 * other value of formState.error adds a medium spacer followed by the error box.
 */
@Composable
fun ErrorBoxWrapper(formState: BaseFormState, error: @Composable () -> Unit) {
    if (formState.error !is LoginException.Irrelevant &&
        formState.error !is LoginException.StrongAuthRequired
    ) {
        Spacer(modifier = Modifier.height(Paddings.medium))
        ErrorBox(error)
    }
}

/**
 * Spans the parent's width at its bottom. Its reference is the bottomBox that LoginContent and
 * ComplianceLogo anchor to. With no footer text the column has no children and takes no height, so
 * those siblings sit against the parent bottom.
 */
@Composable
fun ConstraintLayoutScope.FooterWrapper(
    layoutReference: ConstrainedLayoutReference,
    viewModelOutputs: LoginViewModelOutputs,
) {
    Column(
        modifier = Modifier
            .constrainAs(layoutReference) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
            .background(MaterialTheme.colors.surface)
    ) {
        val footerText = viewModelOutputs.getLoginFooterText()
        // Dividers are drawn only together with the text, one above it and one below it.
        if (footerText != null) {
            LoginFooterDivider(viewModelOutputs.getLoginLayoutConfigurations())
            Text(
                text = footerText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Paddings.medium, vertical = Paddings.large),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
            LoginFooterDivider(viewModelOutputs.getLoginLayoutConfigurations())
        }
    }
}

/**
 * fillMaxHeight(0.85f) comes before verticalScroll so the scroll viewport gets a bounded height;
 * the content then scrolls inside it. With both top and bottom linked, ConstraintLayout centres
 * the column vertically between the close button and the footer.
 */
@Composable
fun ConstraintLayoutScope.LoginContent(
    viewModelInputs: LoginViewModelInputs,
    viewModelOutputs: LoginViewModelOutputs,
    layoutReference: ConstrainedLayoutReference,
    closeButton: ConstrainedLayoutReference,
    bottomBox: ConstrainedLayoutReference,
    formState: BaseFormState,
    error: @Composable () -> Unit,
    loginLayoutConfigurationsEntity: LoginLayoutConfigurationsEntity
) {
    Column(
        modifier = Modifier
            .fillMaxHeight(0.85f)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Paddings.medium)
            .constrainAs(layoutReference) {
                top.linkTo(closeButton.bottom)
                bottom.linkTo(bottomBox.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageWrapper(
            viewModelOutputs.getLoginUiLogos().productLogoUrl,
            Modifier
                .width(Dimensions.logoWidth)
                .clickable {
                    viewModelInputs.onResume()
                }
                .padding(Paddings.medium),
            contentScale = ContentScale.Fit,
            contentDescription = "Venture logo"
        )
        // Order on screen: product logo, small gap, OTP bar if enabled, error box if applicable,
        // large gap, then the form.
        Spacer(modifier = Modifier.height(Paddings.small))
        OtpBarWrapper(formState)
        ErrorBoxWrapper(formState, error)
        Spacer(modifier = Modifier.height(Paddings.large))
        LoginForm(viewModelInputs, viewModelOutputs, formState, loginLayoutConfigurationsEntity)
    }
}

/**
 * Draws a divider of fixed thickness, colored from the configuration's packed footerDividerColor
 * value through the Color constructor.
 */
@Composable
fun ColumnScope.LoginFooterDivider(layoutConfigurations: LoginLayoutConfigurationsEntity) {
    val isDividerVisible = layoutConfigurations.showFooterDivider
    Divider(
        color = Color(layoutConfigurations.footerDividerColor),
        thickness = dividerThickness
    )
}

/**
 * Picks the form by the state's subtype. For FormState, a copy is made with showTorlaLia taken
 * from isTorlaLiaEnabled(), so the outputs flag replaces whatever the incoming state held on each
 * recomposition. StrongAuthFormState and OtpFormState get their own views, and any other subtype
 * renders nothing.
 */
@Composable
fun LoginForm(
    viewModelInputs: LoginViewModelInputs,
    viewModelOutputs: LoginViewModelOutputs,
    formState: BaseFormState,
    loginLayoutConfigurationsEntity: LoginLayoutConfigurationsEntity
) {
    when (formState) {
        is BaseFormState.FormState -> LoginEmailViewComponent(
            formState.copy(showTorlaLia = viewModelOutputs.isTorlaLiaEnabled()),
            viewModelInputs,
            loginLayoutConfigurationsEntity
        )
        is BaseFormState.StrongAuthFormState -> StrongAuthView(formState, viewModelInputs)
        is BaseFormState.OtpFormState -> OtpComponent(formState, viewModelInputs)
        else -> {}
    }
}

@Composable
fun LoginScreen(
    formState: BaseFormState,
    viewModelInputs: LoginViewModelInputs,
    viewModelOutputs: LoginViewModelOutputs,
    loginLayoutConfigurationsEntity: LoginLayoutConfigurationsEntity,
    error: @Composable () -> Unit
) {
    // Blends from the theme background at the top to the surface color at the bottom. It is
    // painted on the ConstraintLayout, over the Surface's solid background.
    val gradient = Brush.verticalGradient(
        listOf(MaterialTheme.colors.background, MaterialTheme.colors.surface)
    )
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background,
        contentColor = contentColorFor(MaterialTheme.colors.background)
    ) {
        ConstraintLayout(modifier = Modifier.background(gradient)) {
            // Four references from one createRefs call, shared among the children below.
            val (bottomBox, content, closeButton, complianceLogo) = createRefs()
            CloseButton(viewModelInputs, closeButton)
            LoginContent(
                viewModelInputs,
                viewModelOutputs,
                content,
                closeButton,
                bottomBox,
                formState,
                error,
                loginLayoutConfigurationsEntity
            )
            ComplianceLogo(viewModelInputs, viewModelOutputs, complianceLogo, bottomBox)
            // Declared last, but its bottomBox reference is already used by earlier siblings;
            // ConstraintLayout resolves the constraints together, so declaration order does not
            // affect placement.
            FooterWrapper(bottomBox, viewModelOutputs)
        }
    }
}

/**
 * Renders only when showOtpProgressBar is true. It passes 0 for a plain FormState and 1 for any
 * other subtype, so an OtpFormState or a StrongAuthFormState passes 1.
 */
@Composable
fun OtpBarWrapper(formState: BaseFormState) {
    if (formState.showOtpProgressBar) {
        ProgressPanel.LinkedPanelView(if (formState !is BaseFormState.FormState) 1 else 0, Modifier.fillMaxWidth())
    }
}

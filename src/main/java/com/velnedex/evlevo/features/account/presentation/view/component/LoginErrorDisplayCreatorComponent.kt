/*
 * Composables that turn a login failure held in a form state into on-screen error text.
 * LoginErrorWithAction is the entry point: a LoginBlocked error goes to AccountBlockedMessage,
 * which builds two linked sentences and routes taps by annotation tag, and every other error goes
 * to LoginError. LoginError maps each LoginException subtype to a string resource, shown as plain
 * Text or as a ClickableTextField. The clickable cases share one onClickAction, which asks
 * LoginErrorActionProvider for the action to run. Account cool-off messages are first rewritten by
 * dateUtils.formatMessage using the given timezone.
 */
package com.velnedex.evlevo.features.account.presentation.view.component

import android.content.Context
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState
import com.velnedex.evlevo.shared.models.exception.LoginException
import com.velnedex.compose.ClickableTextField
import com.velnedex.compose.buildLinkText
import app.theme.getClickable
import hh.LoginErrorActionProvider
import export.DateUtils
import navigation.FeatureNavigator

/**
 * Builds one annotated string from two sentences, each produced by buildLinkText with the same
 * link markers. The reset-password and help labels are later used as annotation tags in onClick,
 * so a tap only navigates if buildLinkText tagged its span with that same label text.
 */
@Composable
internal fun AccountBlockedMessage(
    featureNavigator: FeatureNavigator,
    helpUrl: String,
    context: Context,
    style: TextStyle = MaterialTheme.typography.getClickable()
) {
    val wildCardLinkStart = stringResource(id = R.string.wildCardLinkStart)
    val wildCardLinkEnd = stringResource(id = R.string.wildCardLinkEnd)
    val resetPassword = stringResource(id = R.string.reset_password)
    val helpUrlLabel = stringResource(id = R.string.help_url)
    val text = buildLinkText(
        stringResource(id = R.string.error_login_blocked_nj_first),
        wildCardLinkStart,
        wildCardLinkEnd,
        resetPassword
    ) + buildLinkText(
        stringResource(id = R.string.error_login_blocked_nj_second),
        wildCardLinkStart,
        wildCardLinkEnd,
        helpUrlLabel
    )

    // onClick receives the character offset of the tap, and each lookup uses that offset as both
    // start and end. Only an annotation covering that exact character matches. Both lookups always
    // run, so a character carrying both tags would trigger both navigations.
    ClickableText(
        text = text,
        style = style,
        onClick = {
            text.getStringAnnotations(start = it, end = it, tag = resetPassword).firstOrNull()
                ?.let {
                    // The reset link passes the fixed string "password-reset" to navigateToLink,
                    // while the help link below passes the caller's helpUrl.
                    featureNavigator.navigateToLink(context, "password-reset")
                }

            text.getStringAnnotations(start = it, end = it, tag = helpUrlLabel).firstOrNull()?.let {
                featureNavigator.navigateToLink(context, helpUrl)
            }
        }
    )
}

/**
 * Passes the possibly null, already formatted message to ClickableTextField as multiField, next to
 * the cool-off resource. Tapping runs the caller's onClickAction.
 */
@Composable
internal fun AccountCoolOffError(
    onClickAction: () -> Unit,
    message: String?
) {
    ClickableTextField(
        onClickAction = onClickAction,
        fullStringResId = R.string.error_login_account_cooloff,
        multiField = message
    )
}

@Composable
internal fun InvalidCredentialsError() {
    val errorMessage = stringResource(id = R.string.error_login_one_incorrect_credential)
    Text(text = errorMessage)
}

/**
 * stringResource with a format argument substitutes attemptsCount into the resource's format
 * string, so a count of 2 fills its placeholder with 2.
 */
@Composable
internal fun InvalidCredentialsWithAttemptsError(
    attemptsCount: Int
) {
    val errorMessage =
        stringResource(id = R.string.error_login_incorrect_user_password, attemptsCount)
    Text(text = errorMessage)
}

@Composable
internal fun LoginError(
    exception: LoginException,
    timezone: String,
    dateUtils: DateUtils,
    onClickAction: () -> Unit
) {
    // Only ExceededMaxLoginAttempts, AccountCoolOff, AccountBanned and ConcurrentLoginDetected use
    // onClickAction. Every other case shows static text. LoginBlocked renders nothing here because
    // LoginErrorWithAction sends that error to AccountBlockedMessage instead.
    when (exception) {
        is LoginException.InvalidCredentials -> {
            InvalidCredentialsError()
        }

        is LoginException.InvalidCredentialsWithAttempts -> {
            InvalidCredentialsWithAttemptsError(attemptsCount = exception.attemptsRemainingCount)
        }

        is LoginException.UsernamePasswordRequired -> {
            Text(text = stringResource(id = R.string.error_login_username_password_required))
        }

        is LoginException.UsernameLengthInvalid -> {
            Text(text = stringResource(id = R.string.error_login_username_length))
        }

        is LoginException.PasswordLengthInvalid -> {
            Text(text = stringResource(id = R.string.error_login_password_length))
        }

        is LoginException.ExceededMaxLoginAttempts -> {
            ClickableTextField(
                onClickAction = onClickAction,
                fullStringResId = R.string.error_login_too_many_attempts
            )
        }

        is LoginException.LoginBlocked -> {
        }

        is LoginException.AccountCoolOff -> {
            // The same timezone value is passed for both timezone arguments of formatMessage.
            val formattedMessage = dateUtils.formatMessage(exception.message, timezone, timezone)

            AccountCoolOffError(onClickAction, formattedMessage)
        }

        is LoginException.AccountClosedSelfExclusion -> {
            Text(stringResource(id = R.string.error_responsible_gambling_self_exclusion))
        }

        is LoginException.AccountBanned -> {
            ClickableTextField(
                onClickAction = onClickAction,
                fullStringResId = R.string.error_responsible_gambling_banned
            )
        }

        is LoginException.AccountCloseNoReason -> {
            // AccountCloseNoReason, AccountCloseGeneric and AccountCloseFailedKyc all show the
            // same generic locked-account text.
            Text(stringResource(id = R.string.error_login_account_locked_generic))
        }

        is LoginException.AccountCloseGeneric -> {
            Text(stringResource(id = R.string.error_login_account_locked_generic))
        }

        is LoginException.AutoLogout -> {
            Text(stringResource(id = R.string.error_login_text_inactivity_error_message_generic))
        }

        is LoginException.ConcurrentLoginDetected -> {
            ClickableTextField(
                onClickAction = onClickAction,
                fullStringResId = R.string.error_login_concurrent_login_error
            )
        }

        is LoginException.SessionExpiredDetected -> {
            Text(stringResource(id = R.string.error_login_session_expired_error))
        }

        is LoginException.StrongAuthFailed -> {
            // The nested when checks only the plain failure with no details. Any other
            // StrongAuthFailed falls through and shows nothing.
            when (exception) {
                LoginException.StrongAuthFailed() -> {
                    Text(stringResource(id = R.string.error_login_strong_auth_failed_error))
                }
            }
        }

        is LoginException.StrongAuthTimeout -> {
            Text(text = stringResource(id = R.string.error_login_strong_auth_timeout))
        }

        is LoginException.ResendOtpFailed -> {
            Text(text = stringResource(id = R.string.error_login_resend_otp_failed))
        }

        is LoginException.SmartLockFailed -> {
            Text(stringResource(id = R.string.error_login_smartlock_failed))
        }

        is LoginException.BiometricLogin -> {
            // BiometricLogin shows the same not-supported text as BiometricLoginNotSupported
            // below.
            Text(text = stringResource(id = R.string.login_biometric_not_supported))
        }

        is LoginException.BiometricLoginLockout -> {
            Text(text = stringResource(id = R.string.login_biometric_locked_out))
        }

        is LoginException.BiometricLoginNotSupported -> {
            Text(text = stringResource(id = R.string.login_biometric_not_supported))
        }

        is LoginException.BiometricLoginCancelledByUser -> {
            Text(text = stringResource(id = R.string.login_biometric_cancelled))
        }

        is LoginException.BiometricTokenExpired -> {
            Text(text = stringResource(id = R.string.login_biometric_expired))
        }

        is LoginException.AccountCloseFailedKyc -> {
            Text(stringResource(id = R.string.error_login_account_locked_generic))
        }

        is LoginException.Generic -> {
            Text(text = stringResource(id = R.string.error_login_generic))
        }

        is LoginException.TorlaLiaInvalid -> {
            Text(text = stringResource(id = R.string.error_login_fit_to_play))
        }

        else -> {
            // Subtypes not matched above fall back to the same generic text as
            // LoginException.Generic.
            Text(text = stringResource(id = R.string.error_login_generic))
        }
    }
}

@Composable
fun LoginErrorWithAction(
    context: Context,
    formState: BaseFormState,
    featureNavigator: FeatureNavigator,
    helpUrl: String,
    timezone: String,
    dateUtils: DateUtils
) {
    // LoginBlocked is handled before LoginError because its two links need featureNavigator,
    // helpUrl and context, which LoginError does not receive.
    if (formState.error is LoginException.LoginBlocked) {
        AccountBlockedMessage(
            featureNavigator = featureNavigator,
            helpUrl = helpUrl,
            context = context
        )
    } else {
        // The onClickAction lambda reads formState.error when it is tapped, not when it is
        // composed. Each tap builds a new LoginErrorActionProvider with helpUrl as supportUrl,
        // calls get() and invokes the function it returns.
        LoginError(
            exception = formState.error,
            timezone = timezone,
            dateUtils = dateUtils,
            onClickAction = {
                LoginErrorActionProvider(
                    context = context,
                    exception = formState.error,
                    navigator = featureNavigator,
                    supportUrl = helpUrl
                ).get()()
            }
        )
    }
}

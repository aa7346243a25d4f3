/*
 * Renders one underlined line of text that opens the FAQ link carried by the OTP form state
 * through the platform URI handler. If the form state has no link, tapping it does nothing.
 */
package com.velnedex.evlevo.features.account.presentation.view.component.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState
import com.velnedex.compose.theme.Paddings

@Composable
fun NoAccessPhoneNumberComponent(
    formState: BaseFormState.OtpFormState
) {
    // The handler is read here, in composition, because composition locals cannot be read inside
    // the click lambda, which runs later.
    val uriHandler = LocalUriHandler.current

    // The clickable modifier sits on the full-width Row, so the whole row is the tap target and
    // not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Paddings.small)
            .clickable {
                // openUri is only called when a FAQ link is set.
                formState.noAccessPhoneNumberFAQLink?.let { uriHandler.openUri(it) }
            }
    ) {
        Text(
            text = stringResource(R.string.login_otp_no_access_phone_number),
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
    }
}

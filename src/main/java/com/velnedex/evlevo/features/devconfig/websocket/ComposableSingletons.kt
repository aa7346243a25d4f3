/*
 * Two composable lambdas, each showing one Text label from a string resource: the endpoint title
 * and the message title.
 */
package com.velnedex.evlevo.features.devconfig.websocket

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.R

/**
 * stringResource reads the string during composition, so the label follows the current
 * configuration's locale.
 */
val endpointTitleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.web_socket_endpoint_title),
    )
}

val messageTitleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.web_socket_message_title),
    )
}

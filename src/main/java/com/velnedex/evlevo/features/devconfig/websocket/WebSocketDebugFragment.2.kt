/*
 * Renders a developer screen for driving a WebSocket client by hand. It shows the view model's
 * current status and latest received message, and lets the user edit an endpoint and connect or
 * disconnect. Each new status triggers recomposition, which decides which controls are visible. A
 * payload field and send button appear only once connected. The elements are emitted without a
 * wrapping layout, so the caller's container arranges them.
 */
package com.velnedex.evlevo.features.devconfig.websocket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.velnedex.evlevo.R
import com.velnedex.compose.components.CustomButton
import com.velnedex.compose.theme.Paddings

import androidx.compose.ui.graphics.Color

@Composable
fun WebSocketDebugScreen(viewModel: WebSocketViewModel) {
    val status = viewModel.status.collectAsState().value
    // The messages flow has no replay, so the text stays empty until a message arrives while this
    // screen is collecting, and earlier messages are not shown.
    val message = viewModel.messages.collectAsState("").value
    val isConnected = remember { mutableStateOf(false) }

    // Remembered values survive recomposition but reset when the screen leaves composition.
    var url by remember { mutableStateOf("wss://integration.example/api/velderio/velderio-catalogue-api/subscriptions") }
    // Default payload is a JSON object whose query field holds a subscription request.
    var messageText by remember { mutableStateOf("{\"query\": \" subscription { fixture(fixtureId: 12) { id, status, lastStatusUpdateTime, startDateTime } }\"}") }

    // Recomputed from status on every recomposition, so PROCESSING and FAILED both count as not
    // connected and show the connect button.
    isConnected.value = status == WebSocketDebugStatus.CONNECTED

    Row(modifier = Modifier.padding(Paddings.extraSmall)) {
        Text(
            text = stringResource(id = R.string.web_socket_status_label),
            modifier = Modifier.alignByBaseline(),
            style = MaterialTheme.typography.h5
        )
        // Shows the enum name, for example CONNECTED, on that status's colour.
        Text(
            text = status.toString(),
            modifier = Modifier.background(status.color).alignByBaseline()
        )
    }
    Row(modifier = Modifier.padding(Paddings.extraSmall)) {
        Text(
            text = stringResource(id = R.string.web_socket_message_label),
            modifier = Modifier.alignByBaseline(),
            style = MaterialTheme.typography.h5
        )
        Text(
            text = message,
            modifier = Modifier.background(Color.White).alignByBaseline()
        )
    }

    OutlinedTextField(
        value = url,
        onValueChange = { url = it },
        modifier = Modifier.padding(Paddings.extraSmall),
        label = endpointTitleLambda)

    // The button's action depends on the state: disconnect while connected, otherwise connect to
    // the url currently in the field.
    if (isConnected.value) {
        CustomButton(
            text = stringResource(R.string.web_socket_disconnect_button),
            onClick = {
                viewModel.socket.disconnect()
            }
        )
    } else {
        CustomButton(
            text = stringResource(R.string.web_socket_connect_button),
            onClick = {
                viewModel.socket.connect(url, null)
            }
        )
    }

    // Sends the raw text as typed, without validating it.
    if (isConnected.value) {
        OutlinedTextField(
            value = messageText,
            onValueChange = { messageText = it },
            modifier = Modifier.padding(Paddings.extraSmall),
            label = messageTitleLambda)

        CustomButton(
            text = stringResource(R.string.web_socket_send_button),
            onClick = {
                viewModel.socket.sendMetaMessage(messageText)
            }
        )
    }
}

/*
 * Shows a modal error dialog whose closing is left entirely to the caller, since it ignores
 * dismiss requests. ErrorDialog places a card holding the title and PopupContent. PopupContent
 * stacks DialogBody, an optional centered message, above DialogButtons, which draws one
 * PrimaryButton per ButtonItem in list order. No state is held here, and each button's action is
 * passed straight through as its click handler.
 */
package com.velnedex.compose.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.velnedex.compose.components.PopupTitle
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.theme.Paddings
import model.ButtonItem
import androidx.compose.ui.graphics.Color

@Composable
public fun ErrorDialog(
    title: String?=null,
    state: AnnotatedString?=null,
    buttons:List<ButtonItem>
) {
    Dialog(
        // Back press and outside taps do not close the dialog.
        onDismissRequest = {}
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Paddings.extraSmall),
            backgroundColor = MaterialTheme.colors.background,
            elevation = Paddings.tiny
        ) {
            Column {
                PopupTitle(title)
                // Title goes above the body and buttons; a null title is passed through to
                // PopupTitle as is.
                PopupContent(state, buttons)
            }
        }
    }
}



@Composable
fun PopupContent(
    state: AnnotatedString?,
    buttons:List<ButtonItem>
    ) {
    // This horizontal and vertical padding wraps both the body and the buttons, so the white body
    // block sits inset from the card's edges.
    Column(
        modifier = Modifier
            .background(Color.Transparent, RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = Paddings.extraSmall, vertical = Paddings.small)
    ) {
        DialogBody(state)
        DialogButtons(buttons = buttons)
    }
}

@Composable
fun DialogBody(state: AnnotatedString?) {
    // When state is null the column has no child and collapses to zero height, so only the buttons
    // remain visible.
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth()
    ) {
        if (state!=null)
        // Bottom padding is zero because the button column below supplies its own top spacing of
        // Paddings.medium.
        Text(
            text = state,
            modifier = Modifier.padding(
                start = Paddings.small,
                top = Paddings.small,
                end = Paddings.small,
                bottom = 0.dp
            ).align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}




@Composable
fun DialogButtons(buttons: List<ButtonItem>) {
    // Each button row adds Paddings.small above and below itself, so the gap between two
    // consecutive buttons is twice Paddings.small.
    Column(
        modifier = Modifier.padding(
            top = Paddings.medium,
            bottom = Paddings.extraSmall
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With an empty list no buttons are drawn, and because dismiss requests are ignored, the
        // dialog then has no way to close from inside; the caller must stop composing it.
        buttons.forEach { button ->
            Row(
                modifier = Modifier
                    .padding(vertical = Paddings.small)
            ) {
                // The action runs as is and does not hide the dialog here, so hiding it is up to
                // that action or its caller.
                PrimaryButton(
                    text = button.title,
                    onClick = button.action
                )
            }
        }
    }
}

/*
 * Hosts a prebuilt Android View at full width in Compose; the factory returns the caller's
 * instance rather than creating one.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun LobbyFooter(footerView:View){
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { footerView }
    )
}

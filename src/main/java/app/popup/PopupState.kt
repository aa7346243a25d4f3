/*
 * Models a popup as Idle or Initialised, with its type, title, message and optional data.
 */
package app.popup

import com.velnedex.evlevo.core.ui.xmpp.output.PopupType

sealed class PopupState {
    data class Initialised(
        val popupType: PopupType,
        val title: String,
        val message: String,
        val data: PopupData?
    ) : PopupState()
    object Idle : PopupState()
}

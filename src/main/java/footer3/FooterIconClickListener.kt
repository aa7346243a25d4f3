/*
 * Handles a tap on a footer icon. It first removes the tile from the footer's listener registry,
 * then navigates only to a non-empty URL.
 */
package footer3

import android.view.View
import footer.Title

class FooterIconClickListener(
    private val footer: FooterView,
    private val tile: Title,
    private val url: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        footer.footerEventHandler.removeListener(tile)
        url?.takeIf { it.isNotEmpty() }?.let { footer.callback?.navigate(footer.context, it) }
    }

}

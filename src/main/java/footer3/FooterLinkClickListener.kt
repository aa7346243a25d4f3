/*
 * Handles a tap on a footer link. If the URL is non-null, it adds the tile to the footer's
 * registry and then navigates to the URL.
 */
package footer3

import android.view.View
import footer.Title

class FooterLinkClickListener(
    private val footer: FooterView,
    private val tile: Title,
    private val url: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        url?.let {
            this.footer.footerEventHandler.addListener(tile)
            this.footer.callback?.navigate(this.footer.context, it)
        }
    }

}

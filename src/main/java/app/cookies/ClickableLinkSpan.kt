/*
 * Text span that runs the given action when tapped and draws itself as an underlined cyan link.
 */
package app.cookies

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.cookieconsent.ManageCookiesPopupFragment

internal class ClickableLinkSpan(
    private val action: () -> Unit,
    private val fragment: ManageCookiesPopupFragment,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        // requireContext throws when the fragment is detached, so drawing needs the popup
        // attached.
        ds.linkColor = fragment.requireContext().getColor(R.color.cyan)
        ds.isUnderlineText = true
    }
}

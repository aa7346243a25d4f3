/*
 * Clickable span that replaces each link in the footer's HTML text. A tel: link opens the dialer
 * and an smsto: link opens an SMS composer, each with the URL as intent data.
 */
package footer3

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import java.util.Locale

class FooterLinkSpan(
    private val span: URLSpan?,
    private val footer: FooterView,
    private val linkTargets: Map<String, String>?
) : ClickableSpan() {

    override fun onClick(view: View) {
        span?.url?.let { url ->
            // The lowercased value is not used; the prefix checks below are case-sensitive.
            url.lowercase(Locale.ROOT)
            when {
                url.startsWith("tel:") -> {
                    val dial = Intent(Intent.ACTION_DIAL)
                    dial.data = Uri.parse(url)
                    this.footer.context.startActivity(dial)
                }
                url.startsWith("smsto:") -> {
                    val sms = Intent(Intent.ACTION_SENDTO)
                    sms.data = Uri.parse(url)
                    this.footer.context.startActivity(sms)
                }
                else -> {
                    // Any other URL is only a key into the link-target map. With a null map or a
                    // missing key the tap does nothing, and the URL itself is never opened.
                    linkTargets?.get(url)?.let {
                        this.footer.callback?.navigate(this.footer.context, it)
                    }
                }
            }
        }
    }

}

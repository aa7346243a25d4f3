package app.cookies

import android.view.View
import com.velnedex.evlevo.core.ui.cookieconsent.ManageCookiesPopupFragment

internal class ManageCookiesClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Closes the popup and stores the chosen cookie preferences.
            0 -> {
                // Kind 0 expects owner to be the cookie popup fragment.
                val fragment = owner as ManageCookiesPopupFragment
                fragment.dismiss()
                fragment.storage.put(
                    fragment.cookieConsentManager.saveConsent(fragment.categoryPreferences),
                    "cookies_preferences"
                )
            }
            // Other kinds were the material SearchView's own click listener, merged into this class
            // by the minifier; the app builds only kind 0.
            else -> Unit
        }
    }
}

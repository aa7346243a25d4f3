package app.cookies

import android.view.View
import com.velnedex.evlevo.core.ui.cookieconsent.ManageCookiesPopupFragment
import com.google.android.material.search.SearchView

internal class ManageCookiesClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Closes the popup and stores the chosen cookie preferences.
            0 -> {
                // Kind 0 expects owner to be the cookie popup fragment; any other kind expects a
                // SearchView, and a mismatched owner fails the cast.
                val fragment = owner as ManageCookiesPopupFragment
                fragment.dismiss()
                fragment.storage.put(
                    fragment.cookieConsentManager.saveConsent(fragment.categoryPreferences),
                    "cookies_preferences"
                )
            }
            else -> SearchView.c(owner as SearchView, v)
        }
    }
}

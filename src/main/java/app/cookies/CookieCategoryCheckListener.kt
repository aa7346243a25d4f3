/*
 * Check-change listener that records a category's new checked state in the popup fragment's
 * preference map.
 */
package app.cookies

import android.widget.CompoundButton
import com.velnedex.evlevo.core.ui.cookieconsent.CookieCategory
import com.velnedex.evlevo.core.ui.cookieconsent.ManageCookiesPopupFragment

internal class CookieCategoryCheckListener(
    private val category: CookieCategory?,
    private val fragment: ManageCookiesPopupFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only user presses count, so checks set from code don't overwrite preferences; a null
        // category is ignored.
        if (buttonView.isPressed) {
            category?.let { fragment.categoryPreferences[it] = isChecked }
        }
    }
}

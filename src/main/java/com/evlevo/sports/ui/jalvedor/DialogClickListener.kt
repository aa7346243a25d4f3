/*
 * Forwards a click to one of two dialogs: kind 0 hands it to the receipt sheet's static re-add
 * handler, while any other kind dismisses the cookie popup and then saves its current cookie
 * preferences under the "cookies_preferences" key.
 */
package com.evlevo.sports.ui.jalvedor

import android.view.View
import androidx.fragment.app.DialogFragment
import com.velnedex.evlevo.core.ui.cookieconsent.ManageCookiesPopupFragment

/**
 * kind 0 expects a QuickJalvedorReceiptBottomSheet; any other value expects a
 * ManageCookiesPopupFragment.
 */
class DialogClickListener(
    val dialog: DialogFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> QuickJalvedorReceiptBottomSheet.onReAddClick(dialog as QuickJalvedorReceiptBottomSheet, v)
            else -> {
                // A dialog of another type fails this cast and throws before anything is
                // dismissed.
                val frag = (dialog as ManageCookiesPopupFragment)
                frag.dismiss()
                frag.storage.save(frag.nativeCookieManager.getCookiePreferences(null), "cookies_preferences")
            }
        }
    }
}

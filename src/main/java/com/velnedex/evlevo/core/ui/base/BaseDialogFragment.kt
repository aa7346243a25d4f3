/*
 * Base dialog fragment that applies the ThemeAlertDialog style and inflates whatever layout a
 * subclass names, falling back to the default DialogFragment view when none is given.
 */
package com.velnedex.evlevo.core.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velnedex.evlevo.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Zero means no layout; subclasses return a layout resource to have it inflated.
     */
    open fun getLayoutResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutResId = getLayoutResId()
        return if (layoutResId != 0) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            inflater.inflate(layoutResId, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    /**
     * Final so that subclasses cannot change cancel handling.
     */
    final override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}

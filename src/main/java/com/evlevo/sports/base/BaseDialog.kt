package com.evlevo.sports.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.evlevo.sports.R
import androidx.viewbinding.ViewBinding

/**
 * A base class for implementing the functionality of an app's dialog.
 *
 * Handles binding inflation with [BaseDialog.createViewBinding].
 *
 * You can optionally pass a dialog parameter as part of the intent to tell the target dialog
 * which configuration it should take.
 *
 * For usage, [B] should contain your dialog's binding that extends [ViewBinding].
 */
abstract class BaseDialog<B : ViewBinding>
    /**
     * Every subclass uses BallyDialogTheme; there is no constructor taking another theme.
     */
    constructor(context: Context) :
    Dialog(context, R.style.BallyDialogTheme) {

    companion object {
        /**
         * Parameter that defines a dialog configuration.
         * Use this as the key in the intent to set a specific dialog configuration.
         */
        const val DIALOG_CONFIG = "com.evlevo.sports.base.BaseDialog.DIALOG_CONFIG"
    }

    private var _binding: B? = null
    val binding: B get() = requireNotNull(_binding)

    abstract fun createViewBinding(
        inflater: LayoutInflater
    ): B

    abstract fun customizeDialog()

    /**
     * super.onCreate is not called and no content view is set here, so customizeDialog must attach
     * binding.root itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(context)
        // Binding is created before customizeDialog, which may read it.
        _binding = createViewBinding(inflater)
        customizeDialog()
    }
}

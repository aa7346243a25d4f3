/*
 * Shows a one-button alert whose title, button label and optional description all come from the
 * SingleButtonDialogConfig passed in. The view binding is inflated from DialogSingleButtonBinding,
 * and customizeDialog sets it as the content and fills its text views.
 */
package com.evlevo.sports.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import com.evlevo.sports.base.BaseDialog
import com.evlevo.sports.databinding.DialogSingleButtonBinding
import com.evlevo.sports.model.config.SingleButtonDialogConfig

/**
 * Dialog with single button to display an alert message to the user with custom text
 * @param context: current context
 */
class SingleButtonDialog @JvmOverloads constructor(context: Context, val config: SingleButtonDialogConfig) :
    BaseDialog<DialogSingleButtonBinding>(context) {

    override fun createViewBinding(inflater: LayoutInflater) =
        DialogSingleButtonBinding.inflate(inflater)

    override fun customizeDialog() {
        setContentView(binding.root)
        binding.apply {
            singleButtonDialogTitle.text = config.title
            // A null description skips this assignment, so the description view keeps whatever
            // text the layout gives it.
            config.description?.let { singleButtonDialogDesc.text = it }
            singleButtonDialogPositiveButton.text = config.primaryButtonText

            // The button only closes the dialog. No result or callback reaches the caller.
            singleButtonDialogPositiveButton.setOnClickListener { dismiss() }
        }
    }

}

/*
 * Shows a fixed acknowledgement dialog with two actions. One button closes it, and the other opens
 * the more-info destination through the shared external navigation API.
 */
package com.evlevo.sports.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import com.evlevo.sports.Sports
import com.evlevo.sports.base.BaseDialog
import com.evlevo.sports.databinding.DialogWbAccountsConnectedBinding
import com.evlevo.sports.util.launchMain
import errors.MoreInfoDestination

class WBAccountsConnectedDialog(context: Context) :
    BaseDialog<DialogWbAccountsConnectedBinding>(context) {

    override fun createViewBinding(inflater: LayoutInflater): DialogWbAccountsConnectedBinding {
        return DialogWbAccountsConnectedBinding.inflate(inflater)
    }
    override fun customizeDialog() {
        setContentView(binding.root)

        binding.accountsConnectedAcknowledgeCta.setOnClickListener {
            dismiss()
        }

        binding.accountsConnectedMoreInfo.setOnClickListener {
            // Navigation runs inside launchMain. Unlike the acknowledge button, it does not
            // dismiss this dialog.
            launchMain { Sports.externalScreenNavigationAPI.navigate(context, MoreInfoDestination) }
        }

    }
}

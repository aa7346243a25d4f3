/*
 * Shares whether a switcher is open between screens. setSwitcherOpened sets true, and
 * setSwitcherClosed resets the flow to null rather than false, so it only ever holds true or null.
 */
package com.evlevo.sports.ui.sport

import androidx.lifecycle.ViewModel
import com.evlevo.sports.interfaces.ISwitcherSharedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SwitcherSharedViewModel : ViewModel(), ISwitcherSharedViewModel{
    private val _switcherOpened  = MutableStateFlow<Boolean?>(null)
    override val switcherOpened: StateFlow<Boolean?> = _switcherOpened

    fun setSwitcherClosed(){
        _switcherOpened.value = null
    }

    override fun setSwitcherOpened(){
        _switcherOpened.value = true
    }
}

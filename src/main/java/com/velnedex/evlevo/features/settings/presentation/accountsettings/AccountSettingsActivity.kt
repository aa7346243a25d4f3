package com.velnedex.evlevo.features.settings.presentation.accountsettings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.velnedex.compose.theme.ballyTheme
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.settings.presentation.header.AccountHeader
import ui.settings.account.AccountSettingsBaseActivity

/**
 * The app settings and about screens on their own, under the header the shown screen sets.
 */
class AccountSettingsActivity : AccountSettingsBaseActivity() {

    private val accountMainViewModel: AccountMainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_settings)
        findViewById<ComposeView>(R.id.account_header).setContent {
            ballyTheme {
                val headerState by accountMainViewModel.headerState.collectAsState()
                headerState?.let {
                    AccountHeader(
                        titleRes = it.title,
                        onBackClick = it.onBackClick,
                        onCloseClick = it.onCloseClick,
                    )
                }
            }
        }
    }
}

/*
 * Hosts the external dev config screen: it lets the base activity's onCreate run first, then sets
 * Compose content that wraps ExternalDevConfigScreen in the app theme.
 */
package com.velnedex.evlevo.features.devconfig.external

import devconfig.activity.ExternalDevConfigBaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ExternalDevConfigActivity : ExternalDevConfigBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ballyTheme {
                ExternalDevConfigScreen()
            }
        }
    }
}

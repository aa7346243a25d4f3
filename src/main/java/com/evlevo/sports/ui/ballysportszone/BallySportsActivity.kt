/*
 * Hosts a Compose screen that shows the web page named in the launching intent, and closes the
 * activity when the layout calls back.
 */
package com.evlevo.sports.ui.ballysportszone

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.evlevo.sports.views.watchandbet.BSTVActivityLayout

class BallySportsActivity : ComponentActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("com.degree53.webContent.ARG_WEB_VIEW_URL") ?: ""
        setContent {
            // The first argument is the layout's close callback, which finishes this activity.
            BSTVActivityLayout(
                { finish() },
                url
            )
        }
    }
}

/*
 * Screen that launches a multiple-permission request on first creation, using the names in the
 * extra.permissions string-array extra. PermissionActivityCallbackAdapter classifies the answers,
 * emits them on resultFlow and calls the companion callbacks. The callbacks live in the companion
 * object, so every instance shares them, and they are read when the result arrives.
 */
package com.velnedex.evlevo.core.managers.permission

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import permissioncontract.ActivityComponent

class PermissionActivity : AppCompatActivity() {
    companion object {
        var onAllGranted: (() -> Unit)? = null
        var onShowRationale: (() -> Unit)? = null
        var onAnyDenied: (() -> Unit)? = null
    }

    val permissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionActivityCallbackAdapter(this)
    )

    /**
     * The one-slot buffer with DROP_OLDEST means emit never suspends. Because replay is zero, a
     * list emitted while nobody collects is lost.
     */
    val resultFlow = MutableSharedFlow<List<ActivityComponent>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is skipped on recreation, where the Activity Result API redelivers a pending
        // result to the newly registered launcher instead of asking again.
        if (savedInstanceState == null) {
            permissionRequest.launch(intent.getStringArrayExtra("extra.permissions"))
        }
    }
}

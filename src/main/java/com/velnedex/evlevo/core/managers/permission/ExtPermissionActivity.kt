/*
 * Base activity that routes a multiple-permission request through ExtPermissionCallbackAdapter to
 * handlePermissionResult, which subclasses implement.
 */
package com.velnedex.evlevo.core.managers.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import permissioncontract.ActivityComponent

abstract class ExtPermissionActivity : AppCompatActivity() {

    abstract fun handlePermissionResult(permission: ActivityComponent)

    /**
     * The launcher is registered in a property initializer, so it runs during construction, before
     * the activity reaches STARTED, as the Activity Result API requires.
     */
    val permissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ExtPermissionCallbackAdapter(this)
    )
}

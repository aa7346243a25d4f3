/*
 * Converts the hub screen's optional toolbar title between a typed object and a Bundle, with
 * toBundle and fromBundle using the same "toolbarTitle" key.
 */
package com.evlevo.sports.ui.samegameparlay

import android.os.Bundle

import androidx.navigation.NavArgs

data class SGPHubFragmentArgs(
    val toolbarTitle: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("toolbarTitle", this.toolbarTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SGPHubFragmentArgs {
            bundle.setClassLoader(SGPHubFragmentArgs::class.java.classLoader)
            val __toolbarTitle : String?
            if (bundle.containsKey("toolbarTitle")) {
                __toolbarTitle = bundle.getString("toolbarTitle")
            } else {
                __toolbarTitle = null
            }
            return SGPHubFragmentArgs(__toolbarTitle)
        }
    }
}

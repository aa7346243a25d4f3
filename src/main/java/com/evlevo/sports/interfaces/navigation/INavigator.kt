/*
 * Navigation contract: go to a URL, go to a destination id with Bundle arguments, or set the
 * toolbar title.
 */
package com.evlevo.sports.interfaces.navigation

import android.os.Bundle

interface INavigator {
    fun navigate(url: String)
    fun navigate(navId: Int, bundle: Bundle)
    fun setToolbarTitle(title: String)
}

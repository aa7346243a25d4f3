package kl

import android.content.Context

/**
 * Opens a link (a route path or URL) that a view was tapped on.
 */
interface NavigationHost {
    fun navigate(context: Context, url: String)
}

package kl

<<<<<<< HEAD
import android.content.Context

/**
 * Opens a link (a route path or URL) that a view was tapped on.
 */
interface NavigationHost {
    fun navigate(context: Context, url: String)
}
=======
/**
 * Marks what the app's navigation is handed to: a vertical's view model or the deep-link router.
 */
interface NavigationHost
>>>>>>> shell

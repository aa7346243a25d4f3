package routing2

import com.velnedex.evlevo.routing.models.RouteAction
import java.net.MalformedURLException
import java.net.URL

/**
 * Kotlin form of Router2.java, whose suspend members Java cannot declare: opens routes and URLs
 * once their requirements are checked.
 */
interface Router2 {
    fun init()

    fun clearRoutes()

    suspend fun navigateToRoute(route: String, action: RouteAction)

    /**
     * Declares the checked MalformedURLException, so every caller must handle it even when a URL
     * is already supplied.
     */
    @Throws(MalformedURLException::class)
    suspend fun navigateToUrl(route: String, url: URL, action: RouteAction)

    fun whenReady(action: () -> Unit)
}

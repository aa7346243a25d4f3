/*
 * Routing entry point: init and clearRoutes, suspending navigation to a route string or to a URL
 * with a RouteAction, where the URL form may throw MalformedURLException, and whenReady taking a
 * Function0 callback.
 */
package routing2;

import com.velnedex.evlevo.routing.models.RouteAction;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface Router2 {
    void init();

    void clearRoutes();

    Object navigateToRoute(String route, RouteAction routeAction, Continuation<? super Unit> continuation);

    Object navigateToUrl(String route, URL url, RouteAction routeAction, Continuation<? super Unit> continuation)
            throws MalformedURLException;

    void whenReady(Function0<Unit> action);
}

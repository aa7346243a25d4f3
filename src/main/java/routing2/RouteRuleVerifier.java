/*
 * Suspending check of a RouteDefinition that produces a RouteCheckResult through the continuation.
 */
package routing2;

import lm.RouteDefinition;

import kotlin.coroutines.Continuation;

public interface RouteRuleVerifier {
    Object resolveRoute(RouteDefinition routeDefinition, Continuation<? super lm.RouteCheckResult> continuation);
}

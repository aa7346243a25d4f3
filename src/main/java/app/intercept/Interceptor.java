/*
 * Declares an interceptor step over coil's RealInterceptorChain, resumed through a Kotlin
 * Continuation, plus a nested source exposing ResultData.
 */
package app.intercept;

import app.request2.ResultData;

import coil.intercept.RealInterceptorChain;

import kotlin.coroutines.Continuation;

public interface Interceptor {
    Object intercept(RealInterceptorChain chain, Continuation continuation);
    public interface ResultSource {
        ResultData getResult();
    }
}

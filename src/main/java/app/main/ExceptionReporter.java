/*
 * Coroutine exception handler that hands every throwable it receives to the shared Logger instance
 * and does nothing more.
 */
package app.main;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger;

public final class ExceptionReporter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ExceptionReporter() {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        Logger.instance.e(throwable);
    }
}

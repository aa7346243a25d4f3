package app.game.provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

public interface LastPlayedGameProvider {
    /**
     * emitStart and flush are Kotlin suspend functions; close blocks nothing.
     */
    Object emitStart(Continuation<? super Unit> callback);

    SharedFlowImpl getEvents();

    void close();

    Object flush(Continuation<? super Unit> callback);
}

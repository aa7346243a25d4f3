/*
 * Holds a timer's nullable start and end times, reports elapsed time, suspends until timeout, and
 * resets.
 */
package app.clock;

import kotlin.coroutines.Continuation;

public interface TimerStore {

    void setStartTime(Long time);

    Long getStartTime();

    void setEndTime(Long time);

    Long getEndTime();

    long getElapsed();

    Object awaitTimeout(Continuation<? super Long> continuation);

    void reset();
}

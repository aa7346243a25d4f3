/*
 * Android CountDownTimer that copies its progress into Compose state: each one-second tick writes
 * the whole seconds left, and the finish sets running to false.
 */
package app.timer;

import android.os.CountDownTimer;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.TimeUnit;

public final class CountdownTimer extends CountDownTimer {
    public final MutableState<Integer> secondsRemaining;
    public final MutableState<Boolean> running;

    public CountdownTimer(MutableState<Integer> mutableState, MutableState<Boolean> mutableState2, long j) {
        // j is the total duration in milliseconds, and 1000 ms is the tick interval.
        super(j, 1000L);
        this.secondsRemaining = mutableState;
        this.running = mutableState2;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.running.setValue(Boolean.FALSE);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // toSeconds truncates, so with 2999 ms left the state reads 2, not 3.
        this.secondsRemaining.setValue(Integer.valueOf((int) TimeUnit.MILLISECONDS.toSeconds(j)));
    }
}
